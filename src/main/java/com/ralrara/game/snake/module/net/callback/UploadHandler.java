/*
 * Uploads a file in two requests. This handler reads the first answer for the upload address,
 * appends the URL-encoded file key as a query parameter, reads the whole file into memory, and
 * posts it as raw bytes. The nested handler then reads the second answer and passes the served url
 * to the callback. An error from either stage, or a failure to read the file, reaches the
 * callback's onFailure.
 */
package com.ralrara.game.snake.module.net.callback;


import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;

import org.apache.http.entity.ByteArrayEntity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.URLEncoder;

/**
 * Reads the upload credential {"code":200,"data":{"token","bucket","upload_url"}}, then posts the
 * file's bytes to upload_url (plus key=fileKey) and reads {"code":200,"data":{"key","url"}}.
 */
public class UploadHandler extends BaseHandler {

	private final String filePath;
	private final String fileKey;
	private final UploadCallback callback;

	public UploadHandler(String filePath, String fileKey, UploadCallback callback) {
		this.filePath = filePath;
		this.fileKey = fileKey;
		this.callback = callback;
	}

	@Override
	public void onData(JsonObject json) {
		String url = json.getAsJsonObject("data").get("upload_url").getAsString();
		byte[] bytes = new byte[(int) new File(filePath).length()];
		try (DataInputStream in = new DataInputStream(new FileInputStream(filePath))) {
			// The separator depends on whether upload_url already has a query: "/up" becomes
			// "/up?key=k", but "/up?a=1" becomes "/up?a=1&key=k".
			url += (url.contains("?") ? "&" : "?") + "key=" + URLEncoder.encode(fileKey, "UTF-8");
			in.readFully(bytes);
		} catch (Exception e) {
			onError("读取文件失败");
			return;
		}
		new AsyncHttpClient().post(null, url, new ByteArrayEntity(bytes), "application/octet-stream",
				new UploadResultHandler(callback));
	}

	@Override
	public void onError(String message) {
		callback.onFailure(message);
	}

	static class UploadResultHandler extends BaseHandler {
		private final UploadCallback callback;

		UploadResultHandler(UploadCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onData(JsonObject json) {
			callback.onSuccess(json.getAsJsonObject("data").get("url").getAsString());
		}

		@Override
		public void onError(String message) {
			callback.onFailure(message);
		}
	}
}

/*
 * Base for reply handlers: decodes each HTTP reply as a JSON object and routes it to the
 * subclass's onData or onError. A transport failure becomes one of two fixed messages, chosen by
 * whether a network is available. A code of 401 instead broadcasts a "sid_error" intent and calls
 * neither method.
 */
package com.ralrara.game.snake.module.net.callback;

import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.audio.NetworkState;

import org.apache.http.Header;

public abstract class BaseHandler extends AsyncHttpResponseHandler {
	public abstract void onData(JsonObject json);

	public abstract void onError(String message);

	@Override
	public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
		try {
			if (responseBody != null) {
				Log.i("BaseHandler", "----->" + this.getClass().getName()
						+ " onFailure: "
						+ new String(responseBody, "utf-8"));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		if (NetworkState.isNetworkAvailable()) {
			onError("请求失败");
		} else {
			onError("网络未连接");
		}
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {
		try {
			String body = new String(responseBody, "utf-8");
			JsonObject mJson = new JsonParser().parse(body)
					.getAsJsonObject();

			// Only a code of 200, or no code at all, reaches onData. Any other code goes to
			// onError with the message field, else the result field, else an empty string.
			if (mJson.has("code")) {
				int code = mJson.get("code").getAsInt();
				
				// 401: session invalid
				if (code == 401) {
					SkApplication.getInstance().sendBroadcast(
							new Intent("sid_error"));
					return;
				} else if (code == 200) {
					onData(mJson);
					return;
				}
				String message = "";
				if (mJson.has("message")) {
					message = mJson.get("message").getAsString();
				} else if (mJson.has("result")){
					message = mJson.get("result").getAsString();
				}
				onError(message);
			} else {
				onData(mJson);
			}
		} catch (Exception e) {
			// This also catches anything thrown inside a subclass's onData, so a missing or
			// mistyped field there ends as onError("请求失败").
			Log.e("BaseHandler", "onSuccess: ", e);
			onError("请求失败");
		}
	}
}

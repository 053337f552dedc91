/*
 * Reports a score upload as success when the reply code is 200, and otherwise with the fixed text
 * "成绩上传失败". Transport and server errors pass their own message through.
 */
package com.ralrara.game.snake.module.net.callback;

import com.google.gson.JsonObject;

public class ScoreUploadHandler extends BaseHandler {

	private ScoreUploadListener callback;


	public ScoreUploadHandler(ScoreUploadListener callback) {
		this.callback = callback;
	}

	@Override
	public void onData(JsonObject json) {
		int code = json.get("code").getAsInt();
		if (code == 200) {
			callback.onSuccess();
		} else {
			callback.onError("成绩上传失败");

		}
	}

	@Override
	public void onError(String message) {
		callback.onError(message);

	}
}

/*
 * Turns a reward reply into text for the listener: the data object's text field, or "领取成功" when
 * that field is absent, JSON null or empty.
 */
package com.ralrara.game.snake.module.net.callback;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class RewardHandler extends BaseHandler{

	private PlanningResultCallback listener;

	public RewardHandler(PlanningResultCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onData(JsonObject json) {
		
		// A reply with no data object throws here, which ends in BaseHandler's onError.
		JsonElement textField = json.getAsJsonObject("data").get("text");
		String text = textField == null || textField.isJsonNull() ? "" : textField.getAsString();
		if (TextUtils.isEmpty(text)) {
			text = "领取成功";
		}
		if (listener != null) {
			listener.onSuccess(text);
		}
	}

	@Override
	public void onError(String message) {
		if (listener != null) {
			listener.onFailure(message);
		}
	}
}

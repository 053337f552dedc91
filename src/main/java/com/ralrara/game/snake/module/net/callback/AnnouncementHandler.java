/*
 * Turns the latest-activity answer into an ActivityInfo through Gson and hands it to the listener.
 * A missing or non-object data field goes through onError with a no-activity message, so the
 * listener sees it as showError. A null listener is ignored.
 */
package com.ralrara.game.snake.module.net.callback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads {"code":200,"data":{"id","type","title","buttonText","imageUrl"}}; a null data means no
 * activity.
 */
public class AnnouncementHandler extends BaseHandler {

	private final ActivitiesListener listener;

	public AnnouncementHandler(ActivitiesListener listener) {
		this.listener = listener;
	}

	@Override
	public void onData(JsonObject json) {
		JsonElement data = json.get("data");
		if (data == null || !data.isJsonObject()) {
			onError("暂无活动");
			return;
		}
		if (listener != null) {
			listener.bindData(new Gson().fromJson(data, ActivityInfo.class));
		}
	}

	@Override
	public void onError(String message) {
		if (listener != null) {
			listener.showError(message);
		}
	}
}

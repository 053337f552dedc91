/*
 * Parses the owned skin answer into a list of ids, either for a live server answer (onData) or for
 * JSON text stored earlier (static sync). The live answer is turned back into text so both paths
 * share sync, and the callback gets that text with the ids.
 */
package com.ralrara.game.snake.module.net.callback;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Reads the owned skins answer {"code":200,"data":{"skin":[id,…]}}, from the server or as stored.
 */
public class SyncRequest extends BaseHandler {

	private final PlayerDataCallback callback;

	public SyncRequest(PlayerDataCallback callback) {
		this.callback = callback;
	}

	public static void sync(String jsonStr, PlayerDataCallback callback) {
		// Null or empty text means nothing is stored: the callback gets an error and no parsing is
		// tried.
		if (TextUtils.isEmpty(jsonStr)) {
			callback.onError("没有皮肤数据");
			return;
		}
		JsonObject data = new JsonParser().parse(jsonStr).getAsJsonObject().getAsJsonObject("data");
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (JsonElement id : data.getAsJsonArray("skin")) {
			ids.add(id.getAsInt());
		}
		callback.onPlayerData(ids, jsonStr);
	}

	@Override
	public void onData(JsonObject json) {
		sync(json.toString(), callback);
	}

	@Override
	public void onError(String message) {
		callback.onError(message);
	}
}

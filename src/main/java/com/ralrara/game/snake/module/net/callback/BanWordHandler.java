/*
 * Parses the ban word answer and reports the version with its word list to the callback; errors
 * are passed straight through.
 */
package com.ralrara.game.snake.module.net.callback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads {"code":200,"data":{"ban_word_version":n,"ban_word":["…",…]}}.
 */
public class BanWordHandler extends BaseHandler {

	private final BanWordCallback callback;

	public BanWordHandler(BanWordCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onData(JsonObject json) {
		JsonObject data = json.getAsJsonObject("data");
		List<String> words = new ArrayList<String>();
		// A missing or non-array ban_word leaves the list empty, which the callback reads as the
		// list at that version still being current.
		if (data.has("ban_word") && data.get("ban_word").isJsonArray()) {
			for (JsonElement word : data.getAsJsonArray("ban_word")) {
				words.add(word.getAsString());
			}
		}
		if (callback != null) {
			callback.onBanWords(data.get("ban_word_version").getAsInt(), words);
		}
	}

	@Override
	public void onError(String message) {
		if (callback != null) {
			callback.onError(message);
		}
	}
}

/*
 * Takes the top nickname and score for the endless and challenge modes from a reply and passes all
 * four to the listener in one call.
 */
package com.ralrara.game.snake.module.net.callback;

import com.google.gson.JsonObject;

public class TopInfoHandler extends BaseHandler {

	TopInfoListener callback;

	public TopInfoHandler(TopInfoListener callback) {
		this.callback = callback;
	}

	@Override
	public void onData(JsonObject json) {
		JsonObject data = json.get("data").getAsJsonObject();
		String endlessNick = "";
		int endlessScore = 0;
		String challengeNick = "";
		int challengeScore = 0;

		// Both top_info keys must be present. A JSON null leaves that mode at "" and 0, while a
		// missing key throws and becomes onError through BaseHandler.
		if (!data.get("endless_top_info").isJsonNull()) {
			JsonObject dataJson = data.get("endless_top_info").getAsJsonObject();
			endlessNick = dataJson.get("nickname").getAsString();
			endlessScore = dataJson.get("score").getAsInt();
		}

		if (!data.get("challenge_top_info").isJsonNull()) {
			JsonObject dataJson = data.get("challenge_top_info").getAsJsonObject();
			challengeNick = dataJson.get("nickname").getAsString();
			challengeScore = dataJson.get("score").getAsInt();
		}

		callback.onTopInfo(endlessNick, endlessScore, challengeNick,
				challengeScore);
	}

	@Override
	public void onError(String message) {
		callback.onError(message);

	}
}

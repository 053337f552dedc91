/*
 * Decodes a leaderboard reply into a ScoreBoard of four ScoreInfo lists. It passes the board to
 * the listener together with the whole reply turned back into text. onData hands off to the public
 * static parseScoreList, which can also be run on a JsonObject obtained elsewhere.
 */
package com.ralrara.game.snake.module.net.callback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrara.game.snake.module.net.entity.ScoreInfo;

import java.util.ArrayList;

public class ScoreListHandler extends BaseHandler {

	private ScoreListListener callback;

	
	public ScoreListHandler(ScoreListListener callback) {
		this.callback = callback;
	}

	/**
	 * Needs a data object that holds all four arrays, or it throws. Called from onData, the
	 * exception is caught by BaseHandler and becomes onError; a direct caller receives the
	 * exception itself.
	 */
	public static void parseScoreList(JsonObject mJson,
			ScoreListListener callback) {
		JsonObject dataJson = mJson.get("data").getAsJsonObject();

		JsonArray arr_killTopItem = dataJson.get("kill_top_list").getAsJsonArray();
		JsonArray arr_lengthTopItem = dataJson
				.get("length_top_list").getAsJsonArray();

		JsonArray arr_challengeKillItem = dataJson.get(
				"challenge_kill_top_list").getAsJsonArray();
		JsonArray arr_challengeLengthItem = dataJson.get(
				"challenge_length_top_list").getAsJsonArray();

		Gson gson = new Gson();

		ArrayList<ScoreInfo> killTopList = new ArrayList<ScoreInfo>();
		ArrayList<ScoreInfo> lengthTopList = new ArrayList<ScoreInfo>();

		ArrayList<ScoreInfo> challengeKillList = new ArrayList<ScoreInfo>();
		ArrayList<ScoreInfo> challengeLengthList = new ArrayList<ScoreInfo>();

		// Gson maps each element in array order, so a three-entry array gives a three-entry list
		// in the same ranking order.
		for (JsonElement data : arr_killTopItem) {
			ScoreInfo info = gson.fromJson(data,
					ScoreInfo.class);
			killTopList.add(info);
		}

		for (JsonElement data : arr_lengthTopItem) {
			ScoreInfo info = gson.fromJson(data,
					ScoreInfo.class);
			lengthTopList.add(info);
		}

		for (JsonElement data : arr_challengeKillItem) {
			ScoreInfo info = gson.fromJson(data,
					ScoreInfo.class);
			challengeKillList.add(info);
		}

		for (JsonElement data : arr_challengeLengthItem) {
			ScoreInfo info = gson.fromJson(data,
					ScoreInfo.class);
			challengeLengthList.add(info);
		}
		ScoreBoard board = new ScoreBoard();
		board.killTopList = killTopList;
		board.lengthTopList = lengthTopList;
		board.challengeKillList = challengeKillList;
		board.challengeLengthList = challengeLengthList;
		// The listener is called once, only after all four lists are built, and it must be
		// non-null.
		callback.onScoreList(board, mJson.toString());
	}

	@Override
	public void onData(JsonObject json) {
		parseScoreList(json, callback);
	}

	@Override
	public void onError(String message) {
		callback.onError(message);

	}
}

/*
 * Requests the ban-word list, sending the local version number as a decimal string. ApiClient adds
 * the shared parameters and LoginStore's register device id, and BanWordHandler handles the reply
 * for the callback.
 */
package com.ralrara.game.snake.module.net.remote;

import com.ralrara.game.snake.module.net.ApiClient;
import com.ralrara.game.snake.module.net.ApiUrls;
import com.ralrara.game.snake.module.net.callback.BanWordCallback;
import com.ralrara.game.snake.module.net.callback.BanWordHandler;

import java.util.HashMap;

public class BanWordApi {

	public static void fetchBanWords(int banWordVersion, BanWordCallback callback) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("ban_word_version", banWordVersion+"");
		ApiClient.post(ApiUrls.BAN_WORD_URL, paramsMap, new BanWordHandler(callback));
	}
	
	
	
}

/*
 * Fetches user info and updates profile fields one at a time. Each setter puts a single field into
 * a new map and sends it through updateProfile. ProfileUpdateHandler treats the reply as success
 * only when its data is JSON null.
 */
package com.ralrara.game.snake.module.net.remote;

import com.ralrara.game.snake.module.login.LoginHandler;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.net.ApiClient;
import com.ralrara.game.snake.module.net.ApiUrls;
import com.ralrara.game.snake.module.net.callback.ProfileUpdateHandler;
import com.ralrara.game.snake.module.net.callback.ResultCallback;

import java.util.HashMap;

public class UserApi {

	/**
	 * The empty map still carries the shared parameters, plus uid and sid when a user is stored.
	 */
	public static void fetchUserInfo(LoginListener callback) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		ApiClient.post(ApiUrls.USER_INFO_URL,
				paramsMap, new LoginHandler(callback));

	}

	public static void setAvatar(String avatarUri, ResultCallback callback) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("avatar", avatarUri);
		updateProfile(paramsMap, callback);
	}
	
	public static void setNickname(String nickname, ResultCallback callback) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("nickname", nickname);
		updateProfile(paramsMap, callback);	
	}
	
	/**
	 * The int is sent as its decimal text; for example 1 becomes "1".
	 */
	public static void setGender(int gender, ResultCallback callback) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("gender", gender+"");
		updateProfile(paramsMap, callback);
	}
	
	public static void setAge(String age, ResultCallback callback) {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("age", age);
		updateProfile(paramsMap, callback);
	}
	
	/**
	 * ApiClient.post adds the shared keys into params, so any map passed here is changed.
	 */
	public static void updateProfile(HashMap<String, String> params, ResultCallback callback) {
		ApiClient.post(ApiUrls.UPDATE_INFO_URL, params, new ProfileUpdateHandler(callback));
	}
	
}

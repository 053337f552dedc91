/*
 * Starts visitor-login and logout requests; LoginHandler handles the replies to both.
 */
package com.ralrara.game.snake.module.net.remote;

import com.ralrara.game.snake.module.login.LoginHandler;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.net.ApiClient;
import com.ralrara.game.snake.module.net.ApiUrls;

import java.util.HashMap;

public class LoginApi {

	public static void visitorLogin(LoginListener callback){
 		HashMap<String, String> paramsMap = new HashMap<String, String>();
 		// Only the key matters here: it makes ApiClient take device_id from the SDK and device
 		// helpers, and ApiClient removes it before sending.
 		paramsMap.put("islogin", "yeah");
 		ApiClient.post(ApiUrls.VISITOR_LOGIN_URL,
 				paramsMap, new LoginHandler(
 						callback));
 		
	}
	
	public static void logout(LoginListener callback) {
		// Sends only the shared parameters, plus uid and sid while a user is stored.
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		ApiClient.post(ApiUrls.LOGOUT_URL, paramsMap, new LoginHandler(callback));
	}
	

	
}

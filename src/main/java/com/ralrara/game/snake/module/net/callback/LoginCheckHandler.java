/*
 * Takes the uid from a login-check reply's data object and hands it to the optional listener;
 * failures reach the listener through onFailure.
 */
package com.ralrara.game.snake.module.net.callback;

import android.util.Log;

import com.google.gson.JsonObject;

public class LoginCheckHandler extends BaseHandler {

	LoginCheckListener listener;

	public LoginCheckHandler(LoginCheckListener listener) {
		this.listener = listener;
	}

	@Override
	public void onData(JsonObject json) {
		
		// For a reply with no code, get returns null here; the exception that follows is caught in
		// BaseHandler and reported through onError.
		Log.d("Logincheck", json.get("code").getAsInt()+"");
		if(json.get("code").getAsInt() == 200){
			JsonObject dataJson = json.get("data").getAsJsonObject();
			// Without a uid in data, no listener method is called.
			if (dataJson.has("uid")) {
				String uid = dataJson.get("uid").getAsString();
				if (listener != null) {
					listener.onSuccess(uid);
				}
			}
		}else{
			if (listener != null) {
				listener.onFailure("fail");
			}
		}


	}

	@Override
	public void onError(String message) {
		if (listener != null) {
			listener.onFailure(message);
		}

	}

}

/*
 * Treats a profile-update reply whose data is JSON null as success; for visitor logins it first
 * copies the current nickname into the visitor nick. A data object means failure, reported with
 * the reply's message.
 */
package com.ralrara.game.snake.module.net.callback;

import com.google.gson.JsonObject;
import com.ralrara.game.snake.module.login.LoginStore;

public class ProfileUpdateHandler extends BaseHandler {

	ResultCallback callback;

	public ProfileUpdateHandler(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onData(JsonObject json) {
		// A reply with no data field throws here, and BaseHandler turns that into onError.
		if (json.get("data").isJsonNull()) {
			if (LoginStore.isVisitorLogin()) {
				LoginStore.setVisitorNick(LoginStore.getUserInfo().nickname);
			}

			if (callback != null) {
				callback.onSuccess();
			}
		} else {
			String message = json.get("message").getAsString();
			JsonObject user = json.get("data").getAsJsonObject();
			if (callback != null) {
				callback.onError(message);
			}
		}
	}

	@Override
	public void onError(String message) {
		if (callback != null) {
			callback.onError(message);
		}

	}

}

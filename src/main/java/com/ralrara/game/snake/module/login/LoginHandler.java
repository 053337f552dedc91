/*
 * Handles the login answer's data object. Ad settings under extend.ad are stored first. Then a
 * user_info object, if present, becomes the stored user, completed with the answer's login_type
 * and sid, and its skin array replaces the owned skin ids in SkinManager. The listener gets the
 * built user, or null when no user_info came. Errors are logged and passed on.
 */
package com.ralrara.game.snake.module.login;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.module.net.callback.BaseHandler;

import java.util.ArrayList;

public class LoginHandler extends BaseHandler {

	LoginListener listener;
	
	public LoginHandler(LoginListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onData(JsonObject jsonObject) {
		JsonObject data = jsonObject.get("data").getAsJsonObject();
		try {
			// An AdState is saved only when extend holds an ad object; enable and counts each keep
			// AdState's defaults when they are missing.
			if(data.has("extend")){
				JsonObject extend=data.get("extend").getAsJsonObject();
				AdState adState=new AdState();
				if(extend.has("ad")){
					JsonObject ad=extend.get("ad").getAsJsonObject();
					if( ad.has("enable")){
						adState.enable=ad.get("enable").getAsBoolean();
					}
					if(ad.has("counts")){
						adState.counts=ad.get("counts").getAsInt();
					}
					
					if(adState!=null){
						LoginStore.saveAdState(adState);
					}

					
				}
				
			}
			
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		if(data.has("user_info")) {
			JsonObject userInfo = data.get("user_info").getAsJsonObject();
			// login_type and sid sit beside user_info in data, not inside it, so they are copied
			// onto the parsed user before it is saved.
			UserInfo user = new Gson().fromJson(userInfo, UserInfo.class);
			user.login_type=data.get("login_type").getAsInt();
			user.sid=data.get("sid").getAsString();

			LoginStore.saveUserInfo(user);
			if (LoginStore.isVisitorLogin()) {
				LoginStore.setVisitorNick(user.nickname);
			}
			if (userInfo.has("skin")) {
				JsonArray jsonArray = userInfo.get("skin").getAsJsonArray();
				ArrayList<Integer> ids = new ArrayList<Integer>();
				for(JsonElement jsonElement: jsonArray) {
					ids.add(jsonElement.getAsInt());
				}
				SkinManager.getInstance().setOwnedSkinIds(ids);
			}
			if(listener != null) {
				listener.onSuccess(user);
			}
		} else {
			if(listener != null) {
				listener.onSuccess(null);
			}
		}
	}

	@Override
	public void onError(String msg) {
		Log.e("LoginHandler", msg);
		if(listener != null) {
			listener.onFailure(msg);
		}
	}

}

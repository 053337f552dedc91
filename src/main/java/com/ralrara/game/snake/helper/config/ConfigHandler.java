/*
 * Turns the config answer's data object into a token string and a ConfigInfo for the listener,
 * mapping data with Gson. When data is missing or is not an object, the answer goes to onError,
 * which passes the message to the listener's onMessage.
 */
package com.ralrara.game.snake.helper.config;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrara.game.snake.module.net.callback.BaseHandler;

import java.util.ArrayList;

/**
 * Reads the config answer: {"code":200,"data":{"access_token":"…","skin":[{skin_id,name,cost,
 * imgurl,headimgurl},…]}}.
 */
public class ConfigHandler extends BaseHandler {
    private final ConfigListener listener;

    public ConfigHandler(ConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public void onData(JsonObject json) {
        JsonElement data = json.get("data");
        if (data == null || !data.isJsonObject()) {
            onError("配置为空");
            return;
        }
        // Read apart from the Gson mapping; an absent or JSON-null token is passed on as "".
        JsonElement token = data.getAsJsonObject().get("access_token");
        ConfigInfo info = new Gson().fromJson(data, ConfigInfo.class);
        // With no skin array in the answer, the listener gets an empty list instead of null.
        if (info.skin == null) {
            info.skin = new ArrayList<SkinConfig>();
        }
        // With a null listener, the parsed result is dropped.
        if (listener != null) {
            listener.onConfigLoaded(token == null || token.isJsonNull() ? "" : token.getAsString(), info);
        }
    }

    @Override
    public void onError(String message) {
        if (listener != null) {
            listener.onMessage(message);
        }
    }
}

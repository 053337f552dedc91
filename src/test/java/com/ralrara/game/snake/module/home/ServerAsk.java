package com.ralrara.game.snake.module.home;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.net.ApiUrls;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Asks the server stand-in, as the signed-in player, through a URL the app uses. */
public final class ServerAsk {

    public static JsonObject post(String url, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("uid=" + LoginStore.getUid() + "&sid=" + LoginStore.getSid() + params).getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The player as the server keeps it (USER_INFO_URL). */
    public static JsonObject user() throws Exception {
        return post(ApiUrls.USER_INFO_URL, "").getAsJsonObject("data").getAsJsonObject("user_info");
    }
}

package com.ralrara.game.snake.module.game.filter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrara.game.snake.base.JsonStore;
import com.ralrara.game.snake.module.net.callback.BanWordCallback;
import com.ralrara.game.snake.module.net.remote.BanWordApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The ban-word list (BAN_WORD_URL) that nicknames are checked against, kept as JSON under getKey
 * with its version, so load() asks the server only for a newer list.
 */
public class NameFilter extends JsonStore implements BanWordCallback {
    private static NameFilter instance;
    private int version = 0;
    private final List<String> words = new ArrayList<String>();

    public static synchronized NameFilter getInstance() {
        if (instance == null) {
            instance = new NameFilter();
        }
        return instance;
    }

    private NameFilter() {
        String json = loadJson();
        if (!TextUtils.isEmpty(json)) {
            JsonObject stored = new JsonParser().parse(json).getAsJsonObject();
            version = stored.get("ban_word_version").getAsInt();
            for (JsonElement word : stored.getAsJsonArray("ban_word")) {
                words.add(word.getAsString());
            }
        }
    }

    @Override
    public String getKey() {
        return "ban_word.a";
    }

    public void load() {
        BanWordApi.fetchBanWords(version, this);
    }

    /** False when the name holds a banned word, letters compared without case. */
    public boolean isValid(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String word : words) {
            if (!word.isEmpty() && lower.contains(word.toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBanWords(int newVersion, List<String> newWords) {
        if (newWords.isEmpty()) {
            return;
        }
        version = newVersion;
        words.clear();
        words.addAll(newWords);
        JsonObject stored = new JsonObject();
        stored.addProperty("ban_word_version", version);
        JsonArray array = new JsonArray();
        for (String word : words) {
            array.add(word);
        }
        stored.add("ban_word", array);
        saveJson(stored.toString());
    }

    @Override
    public void onError(String message) {
        // The stored list stays in force until a later load succeeds.
        Log.i("NameFilter", "ban words not loaded: " + message);
    }
}

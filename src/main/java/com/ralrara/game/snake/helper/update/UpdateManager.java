/*
 * Posts an empty parameter map to the upgrade address, and UpgradeHandler hands the answer's data
 * object to onUpgradeInfo on the shared instance. When the server flags an update and an activity
 * is registered, a confirm dialog appears on the activity added last. UpdateChoice opens the given
 * url on confirm. The list keeps each activity until removeListener is called, so owners must pair
 * each add with a remove.
 */
package com.ralrara.game.snake.helper.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrara.game.snake.helper.dialog.ChoiceCallback;
import com.ralrara.game.snake.helper.dialog.DialogHelper;
import com.ralrara.game.snake.module.net.ApiClient;
import com.ralrara.game.snake.module.net.ApiUrls;
import com.ralrara.game.snake.module.net.callback.BaseHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Asks UPGRADE_URL whether this version (ApiClient sends version and version_code) is the latest.
 * The answer {"code":200,"data":{"update":1,"url":"…","message":"…"}} offers the download on the
 * activity registered last; update 0 means up to date.
 */
public class UpdateManager {
    private static UpdateManager instance;
    private final ArrayList<Activity> listeners = new ArrayList<Activity>();

    public static synchronized UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    public void addListener(Activity activity) {
        listeners.add(activity);
    }

    public void removeListener(Activity activity) {
        listeners.remove(activity);
    }

    public void checkUpdate() {
        ApiClient.post(ApiUrls.UPGRADE_URL, new HashMap<String, String>(), new UpgradeHandler());
    }

    final void onUpgradeInfo(JsonObject data) {
        // Any update value other than 1, or no registered activity, leaves the answer unused.
        if (data.get("update").getAsInt() != 1 || listeners.isEmpty()) {
            return;
        }
        // With activities A then B added, B shows the dialog.
        Activity activity = listeners.get(listeners.size() - 1);
        String message = text(data, "message");
        // An empty message falls back to the default prompt.
        DialogHelper.showConfirmDialog(activity, "更新", "稍后",
                TextUtils.isEmpty(message) ? "发现新版本，是否更新？" : message, null,
                new UpdateChoice(activity, text(data, "url")));
    }

    private static String text(JsonObject data, String key) {
        JsonElement value = data.get(key);
        // A missing or JSON null key reads as "", so the message and url checks see empty text.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static class UpgradeHandler extends BaseHandler {
        @Override
        public void onData(JsonObject json) {
            JsonElement data = json.get("data");
            // Answers without a data object are ignored.
            if (data != null && data.isJsonObject()) {
                getInstance().onUpgradeInfo(data.getAsJsonObject());
            }
        }

        @Override
        public void onError(String message) {
            // Without an answer the game goes on with this version.
        }
    }

    static class UpdateChoice implements ChoiceCallback {
        private final Activity activity;
        private final String url;

        UpdateChoice(Activity activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        @Override
        public void onConfirm() {
            // With no url, confirming starts nothing.
            if (!TextUtils.isEmpty(url)) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }

        @Override
        public void onCancel() {
        }
    }
}

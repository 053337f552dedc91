package com.ralrara.game.snake.activity;

import android.app.Dialog;
import android.view.View;

import com.ralrara.game.snake.AppHost;
import com.ralrara.game.snake.module.login.LoginStore;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.robolectric.shadows.ShadowDialog;

/** What the lobby job tests share: asking the server stand-in by its URLs, finding dialogs by text. */
final class Lobby {

    /** POSTs a k=v&k=v body to the server's path, as ApiClient does, and returns its JSON answer. */
    static String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** The app's session, as ApiClient sends it. */
    static String session() {
        return "uid=" + LoginStore.getUid() + "&sid=" + LoginStore.getSid();
    }

    /** The player as the server holds it now (USER_INFO_URL with the app's session). */
    static String serverUser() throws Exception {
        return post("admin/user!userInfo.action", session());
    }

    /** The showing dialog that holds this text, or null. */
    static Dialog dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && view(shown.get(i), text) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The visible view in the dialog that shows this text, or null. */
    static View view(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<View>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return v;
            }
        }
        return null;
    }
}

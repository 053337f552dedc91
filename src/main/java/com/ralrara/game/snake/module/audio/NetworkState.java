/*
 * Tells whether the device has a connected active network, asking the connectivity service through
 * the application context.
 */
package com.ralrara.game.snake.module.audio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralrara.game.snake.base.SkApplication;

public class NetworkState {
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) SkApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

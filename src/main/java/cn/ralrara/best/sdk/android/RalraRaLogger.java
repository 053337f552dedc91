/*
 * Static wrappers over android.util.Log at four levels under one fixed tag.
 */
package cn.ralrara.best.sdk.android;

import android.util.Log;

/**
 * The SDK layer's log, under one tag.
 */
public class RalraRaLogger {
    private static final String TAG = "RalraRaSDK";

    /**
     * String.valueOf logs a null message as "null" instead of passing null on.
     */
    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

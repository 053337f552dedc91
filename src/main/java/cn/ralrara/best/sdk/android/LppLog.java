package cn.ralrara.best.sdk.android;

import android.util.Log;

/**
 * Log under the "lpp" tag, the one the pay path prints with.
 */
public class LppLog {
    public static void i(String msg) {
        Log.i("lpp", String.valueOf(msg));
    }
}

/*
 * Process-wide store of the protocol-agreement flag in a private SharedPreferences file, reached
 * through a lazily made singleton.
 */
package cn.ralrara.best.sdk.android.adpps.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whether the player agreed to the privacy protocol (and asked not to be asked again).
 */
public class SharedInfoService {
    private static final String KEY_AGREE_PROTOCOL = "is_agree_protocol";
    private static SharedInfoService instance;
    private final SharedPreferences prefs;

    private SharedInfoService(Context context) {
        // The application context is used, so the singleton holds no activity.
        prefs = context.getApplicationContext().getSharedPreferences("pps_shared_info", Context.MODE_PRIVATE);
    }

    public static synchronized SharedInfoService getInstance(Context context) {
        if (instance == null) {
            instance = new SharedInfoService(context);
        }
        return instance;
    }

    public boolean getIsAgreeProtocol() {
        // false until set, so on a first run ProtocolActivity shows the protocol.
        return prefs.getBoolean(KEY_AGREE_PROTOCOL, false);
    }

    public void setIsAgreeProtocl(boolean agree) {
        // apply writes to disk in the background; the new value is readable at once.
        prefs.edit().putBoolean(KEY_AGREE_PROTOCOL, agree).apply();
    }
}

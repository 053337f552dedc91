package cn.ralrara.best.sdk.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small helpers of the SDK's pay path.
 */
public class RalraRaTool {

    /**
     * Reads the server's switch config, a JSON object with one entry per channel sdk_name, e.g.
     * {"huaweidj":1}: pay is open only where that entry is 1. Any other answer keeps it closed.
     */
    public static boolean openPay(String sdkName, String switchConfig) {
        if (sdkName == null || switchConfig == null) {
            return false;
        }
        try {
            return new JSONObject(switchConfig).optInt(sdkName, 0) == 1;
        } catch (JSONException e) {
            RalraRaLogger.w("switch config unreadable: " + switchConfig);
            return false;
        }
    }

    /** A message box with one OK button; skipped when the activity is gone. */
    public static void showDialog(String message, Context context) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show();
    }
}

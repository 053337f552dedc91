/*
 * Checks the phone-state and both external-storage permissions in order, answering false at the
 * first one not granted.
 */
package com.ralrara.game.snake.module.audio;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Whether the runtime permissions that PermissionCheckActivity asks for are all granted.
 */
public class PermissionUtil {
    static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static boolean hasPermissions(Context context) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // Reached only when every listed permission is granted.
        return true;
    }
}

package com.ralrara.game.snake.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "去设置" in the missing-permission dialog: opens the app's system settings with request code
 * 101, whose result has the permissions checked again.
 */
class PermissionRetryListener implements DialogInterface.OnClickListener {
    final PermissionCheckActivity permissionActivity;

    PermissionRetryListener(PermissionCheckActivity activity) {
        permissionActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", permissionActivity.getPackageName(), null));
        permissionActivity.startActivityForResult(intent, 101);
    }
}

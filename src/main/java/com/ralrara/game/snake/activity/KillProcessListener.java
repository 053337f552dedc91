package com.ralrara.game.snake.activity;

import android.content.DialogInterface;

/**
 * "退出游戏" in the missing-permission dialog: closes the screen and ends the process.
 */
class KillProcessListener implements DialogInterface.OnClickListener {
    final PermissionCheckActivity permissionActivity;

    KillProcessListener(PermissionCheckActivity activity) {
        permissionActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        permissionActivity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

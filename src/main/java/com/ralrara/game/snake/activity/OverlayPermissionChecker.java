package com.ralrara.game.snake.activity;

/**
 * Runs after the user is back from the settings screen: checks the permissions again, which
 * opens the lobby or asks once more.
 */
class OverlayPermissionChecker implements Runnable {
    final PermissionCheckActivity permissionActivity;

    OverlayPermissionChecker(PermissionCheckActivity activity) {
        permissionActivity = activity;
    }

    @Override
    public void run() {
        if (!permissionActivity.isFinishing()) {
            permissionActivity.checkPermissions();
        }
    }
}

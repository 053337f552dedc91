package com.ralrara.game.snake.activity;

/**
 * Closes the permission screen once the lobby has had time to open.
 */
class PermissionFinishTask implements Runnable {
    final PermissionCheckActivity permissionActivity;

    PermissionFinishTask(PermissionCheckActivity activity) {
        permissionActivity = activity;
    }

    @Override
    public void run() {
        permissionActivity.finish();
    }
}

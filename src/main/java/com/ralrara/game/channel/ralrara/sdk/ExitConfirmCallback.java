/*
 * Handles the answer to the local exit dialog: confirm resets every SdkBridge login field,
 * finishes the home activity and kills the process, while cancel does nothing and leaves the game
 * running.
 */
package com.ralrara.game.channel.ralrara.sdk;

import android.util.Log;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.helper.dialog.ChoiceCallback;

class ExitConfirmCallback implements ChoiceCallback {
    final ExitEventListener parent;

    ExitConfirmCallback(ExitEventListener sdkEventListener) {
        parent = sdkEventListener;
    }

    @Override
    public void onConfirm() {
        Log.d("Logout", "退出");
        SdkBridge.initialized = false;
        SdkBridge.loggedIn = false;
        SdkBridge.userId = "";
        SdkBridge.userToken = "";
        SdkBridge.verifyResult = "";
        HomeActivity.instance.finish();
        // Ending the process stops everything, so nothing runs after this line.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onCancel() {

    }
}

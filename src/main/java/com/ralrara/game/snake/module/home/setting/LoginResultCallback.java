/*
 * Finishes the logout started by SettingsView, dismissing the loading dialog on both outcomes. On
 * success it returns the activity to its home view and closes the settings panel; on failure it
 * shows the error message.
 */
package com.ralrara.game.snake.module.home.setting;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.helper.loading.LoadingHelper;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.login.LoginListener;
import com.ralrara.game.snake.module.login.UserInfo;

class LoginResultCallback implements LoginListener {

    final SettingsView view;
    final LoadingHelper loadingDialog;

    LoginResultCallback(SettingsView view, LoadingHelper loadingDialog) {
        this.view = view;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        this.loadingDialog.dismiss();
        ((HomeActivity) this.view.context).showHomeView();
        // closeListener stays null until setDialogListener is called, hence the check.
        if (this.view.closeListener != null) {
            this.view.closeListener.onClose();
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        this.loadingDialog.dismiss();
        ToastHelper.show(errorMessage);
    }
}

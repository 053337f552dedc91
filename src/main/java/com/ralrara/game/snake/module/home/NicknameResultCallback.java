/*
 * Receives the result of a nickname change. Success stores the name in LoginStore, closes the
 * loading dialog and shows the user info view of HomeActivity. Failure shows the server message in
 * the panel's error line and closes the dialog.
 */
package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.helper.loading.LoadingHelper;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.net.callback.ResultCallback;

class NicknameResultCallback implements ResultCallback {

    final String nickname;
    final LoadingHelper loadingDialog;

    NicknameResultCallback(NicknameConfirmListener parent, String nickname, LoadingHelper loadingDialog) {
        this.parent = parent;
        this.nickname = nickname;
        this.loadingDialog = loadingDialog;
    }

    final NicknameConfirmListener parent;

    @Override
    public void onSuccess() {
        // Stored first so LoginStore already holds the new name when the user info view is shown.
        LoginStore.setNickname(nickname);
        loadingDialog.dismiss();
        ((HomeActivity) parent.nicknameView.getContext()).showUserInfoView();
    }

    @Override
    public void onError(String message) {
        parent.nicknameView.errorText.setText(message);
        loadingDialog.dismiss();
    }
}

/*
 * Validates the typed nickname and submits it. An empty or filtered name writes a message into the
 * view's error text and stops. Otherwise a loading dialog is shown and UserApi.setNickname reports
 * to NicknameResultCallback, which also closes that dialog.
 */
package com.ralrara.game.snake.module.home;

import android.text.TextUtils;
import android.view.View;

import com.ralrara.game.snake.helper.loading.LoadingHelper;
import com.ralrara.game.snake.module.game.filter.NameFilter;
import com.ralrara.game.snake.module.net.remote.UserApi;

class NicknameConfirmListener implements View.OnClickListener {

    final NicknameModifyView nicknameView;

    NicknameConfirmListener(NicknameModifyView nicknameView) {
        this.nicknameView = nicknameView;
    }

    @Override
    public void onClick(View v) {
        // Trimmed first, so input made only of spaces counts as empty.
        final String nickname = nicknameView.nickEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            nicknameView.errorText.setText("昵称不能为空");
            return;
        }

        if (!NameFilter.getInstance().isValid(nickname)) {
            nicknameView.errorText.setText("昵称中有敏感词，请重新设置");
            return;
        }

        // A fresh dialog per click is handed to the callback, which owns dismissing it.
        final LoadingHelper loadingDialog = new LoadingHelper();
        loadingDialog.show(nicknameView.getContext(), null, false);
        UserApi.setNickname(nickname, new NicknameResultCallback(this, nickname, loadingDialog));
    }
}

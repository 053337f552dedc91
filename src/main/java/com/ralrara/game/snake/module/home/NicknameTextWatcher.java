package com.ralrara.game.snake.module.home;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clears the last error under the nickname field as soon as the name is edited.
 */
class NicknameTextWatcher implements TextWatcher {
    final NicknameModifyView nicknameView;

    NicknameTextWatcher(NicknameModifyView nicknameView) {
        this.nicknameView = nicknameView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        nicknameView.errorText.setText("");
    }
}

/*
 * Handles clicks for SettingsView when it is built with the single-argument constructor, using the
 * same branches as SettingsClickHandler. Sound flags flip in GamePrefs, and the side images set
 * KEY_IS_OPERATE_LEFT. The close button calls closeListener, and the account button either opens
 * user info for visitors or logs out.
 */
package com.ralrara.game.snake.module.home.setting;

import android.view.View;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.helper.settings.GamePrefs;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.release.huawei.R;

class SettingsClickListener implements View.OnClickListener {

    final SettingsView view;

    SettingsClickListener(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // closeListener may be null if the host never called setDialogListener, in which case
        // closing does nothing.
        if (v == this.view.closeButton) {
            if (this.view.closeListener != null) {
                this.view.closeListener.onClose();
            }
        } else if (v == this.view.bgVoiceButton) {
            boolean enabled = GamePrefs.getInstance().getBoolean(GamePrefs.KEY_GAME_BG_VOICE, true);
            GamePrefs.getInstance().putBoolean(GamePrefs.KEY_GAME_BG_VOICE, Boolean.valueOf(!enabled));
            // The icon shows the new state: a flag that was on becomes off and gets the unchosen
            // icon.
            if (enabled) {
                this.view.bgVoiceButton.setImageResource(R.drawable.unchoose_icon);
            } else {
                this.view.bgVoiceButton.setImageResource(R.drawable.choose_icon);
            }
        } else if (v == this.view.gameVoiceButton) {
            // Same flip as the background sound, applied to the game sound flag.
            boolean enabled = GamePrefs.getInstance().getBoolean(GamePrefs.KEY_GAME_VOICE, true);
            GamePrefs.getInstance().putBoolean(GamePrefs.KEY_GAME_VOICE, Boolean.valueOf(!enabled));
            if (enabled) {
                this.view.gameVoiceButton.setImageResource(R.drawable.unchoose_icon);
            } else {
                this.view.gameVoiceButton.setImageResource(R.drawable.choose_icon);
            }
        } else if (v == this.view.leftImage) {
            // Each side sets both images and the preview together, so the pair and the preview
            // match the stored flag.
            this.view.leftImage.setImageResource(R.drawable.choose_icon);
            this.view.rightImage.setImageResource(R.drawable.unchoose_icon);
            this.view.showImage.setBackgroundResource(R.drawable.operate_left_show_image);
            GamePrefs.getInstance().putBoolean(GamePrefs.KEY_IS_OPERATE_LEFT, Boolean.valueOf(true));
        } else if (v == this.view.rightImage) {
            this.view.leftImage.setImageResource(R.drawable.unchoose_icon);
            this.view.rightImage.setImageResource(R.drawable.choose_icon);
            this.view.showImage.setBackgroundResource(R.drawable.operate_right_show_image);
            GamePrefs.getInstance().putBoolean(GamePrefs.KEY_IS_OPERATE_LEFT, Boolean.valueOf(false));
        } else if (LoginStore.isVisitorLogin()) {
            ((HomeActivity) this.view.getContext()).showUserInfoView();
            // Leaving for the user info view also closes this panel.
            if (this.view.closeListener != null) {
                this.view.closeListener.onClose();
            }
        } else {
            // Non-visitors are logged out.
            this.view.logout();
        }
    }
}

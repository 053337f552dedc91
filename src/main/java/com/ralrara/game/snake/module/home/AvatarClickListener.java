/*
 * Dispatches clicks from the three clickable views of AvatarModifyView. Cancel closes the dialog.
 * The add button opens a two-entry picker that PhotoPickerCallback turns into camera (index 0) or
 * album (index 1). Tapping the custom image selects the remembered local avatar again.
 */
package com.ralrara.game.snake.module.home;

import android.view.View;

import com.ralrara.game.snake.helper.dialog.ListDialogHelper;
import com.ralrara.game.snake.helper.settings.UserPrefs;

class AvatarClickListener implements View.OnClickListener {
    final AvatarModifyView avatarView;

    AvatarClickListener(AvatarModifyView avatarView) {
        this.avatarView = avatarView;
    }

    @Override
    public void onClick(View v) {
        if (v == avatarView.cancelButton) {
            if (avatarView.dialog != null) {
                avatarView.dialog.onDismiss();
            }
        } else if (v == avatarView.addButton) {
            ListDialogHelper.showListDialog(avatarView.getContext(), new String[]{"照相机", "相册"}, false, null, true, new PhotoPickerCallback(this));
        } else if (v == avatarView.userImage) {
            if (avatarView.selectedBorder != null) {
                avatarView.selectedBorder.setVisibility(View.INVISIBLE);
            }
            avatarView.userImageMask.setVisibility(View.VISIBLE);
            // Keeping the mask as selectedBorder lets the next selection hide it first, so only
            // one marker stays visible.
            avatarView.selectedBorder = avatarView.userImageMask;
            String localAvatar = UserPrefs.getInstance().getString("local_avatar_url");
            // Sends the stored custom URL again without rewriting it locally and without the
            // loading dialog.
            avatarView.uploadAvatar(localAvatar, false, false);
            if (avatarView.dialog != null) {
                avatarView.dialog.onDismiss();
            }
        }
    }
}

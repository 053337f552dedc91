/*
 * Reacts to picking a head image in the avatar list. It hides the previous selection marker, then
 * shows the border inside the picked item and keeps it as AvatarModifyView.selectedBorder. It
 * uploads that item's URL through selectAvatar and closes the dialog if one is set.
 */
package com.ralrara.game.snake.module.home;

import android.view.View;
import android.widget.AdapterView;

import com.ralrara.game.snake.release.huawei.R;

class SkinItemSelectListener implements AdapterView.OnItemSelectedListener {
    final AvatarModifyView avatarView;

    SkinItemSelectListener(AvatarModifyView avatarView) {
        this.avatarView = avatarView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (avatarView.selectedBorder != null) {
            System.out.println("+++++++++++++++++");
            avatarView.selectedBorder.setVisibility(View.INVISIBLE);
        }
        // The item view must contain user_avatar_border, since the next line uses the result.
        avatarView.selectedBorder = view.findViewById(R.id.user_avatar_border);
        avatarView.selectedBorder.setVisibility(View.VISIBLE);
        System.out.println("$$$$$$$$$$$$$$$$");
        avatarView.selectAvatar((String) avatarView.skinAdapter.getItem(position));
        if (avatarView.dialog != null) {
            avatarView.dialog.onDismiss();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

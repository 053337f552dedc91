/*
 * Inflates the nickname editing panel: a text field with a watcher, the user's current avatar from
 * LoginStore, an error line and a confirm button. NicknameConfirmListener reads nickEdit and
 * writes errorText directly.
 */
package com.ralrara.game.snake.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.release.huawei.R;

public class NicknameModifyView extends FrameLayout {

    public NicknameModifyView(Context context) {
        super(context);
        initView(context);
    }

    public NicknameModifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_nickname_modify, this);

        nickEdit = findViewById(R.id.modify_nick_edit_tx);
        avatarView = findViewById(R.id.modify_nick_avatar_image);
        errorText = findViewById(R.id.modify_nick_error_description);
        confirmButton = findViewById(R.id.modify_nick_confirm_bt);
        nickEdit.addTextChangedListener(new NicknameTextWatcher(this));

        confirmButton.setOnClickListener(new NicknameConfirmListener(this));

        nickEdit.setHint("取个名字吧");
        // The avatar is read once here and is not updated while the panel stays open.
        avatarView.setAvatarUrl(LoginStore.getUserInfo().avatar);
    }

    EditText nickEdit;
    private HeadIconView avatarView;
    TextView errorText;

    private View confirmButton;


}

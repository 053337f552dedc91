/*
 * Builds the profile panel from its layout, wires its five tappable views to one click handler,
 * and fills it from the stored user. refresh reads every shown value from LoginStore, so it is how
 * the panel picks up changes; GenderResultCallback calls it after a gender change succeeds. Clicks
 * are told apart by view id or by identity. Back and avatar go through the hosting HomeActivity,
 * rename swaps a new view into the parent HomeContainerView, and the gender buttons send a server
 * request.
 */
package com.ralrara.game.snake.module.home.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.base.HomeContainerView;
import com.ralrara.game.snake.module.home.HeadIconView;
import com.ralrara.game.snake.module.home.NicknameModifyView;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.remote.UserApi;
import com.ralrara.game.snake.release.huawei.R;

/**
 * The profile panel: avatar (tap: change it), nickname (button: rename), login type and gender,
 * all read from LoginStore. Shown in the lobby's HomeContainerView.
 */
public class UserInfoView extends FrameLayout implements View.OnClickListener {

    private HeadIconView headIcon;
    private TextView nickText;
    private TextView typeText;
    private ImageView maleButton;
    private ImageView femaleButton;

    public UserInfoView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.home_user_main_view, this);
        headIcon = findViewById(R.id.login_head_icon_view);
        nickText = findViewById(R.id.login_nick_tx);
        typeText = findViewById(R.id.login_type_tx);
        maleButton = findViewById(R.id.login_user_male_bt_image);
        femaleButton = findViewById(R.id.login_user_female_bt_image);
        findViewById(R.id.user_main_back_bt).setOnClickListener(this);
        findViewById(R.id.login_modify_nick_bt).setOnClickListener(this);
        headIcon.setOnClickListener(this);
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        // The panel is filled once here; any later change to the stored user needs another refresh
        // call to show.
        refresh();
    }

    /**
     * Redraws the panel from LoginStore.
     */
    public void refresh() {
        UserInfo user = LoginStore.getUserInfo();
        headIcon.setAvatarUrl(user.avatar);
        nickText.setText(user.nickname);
        typeText.setText(LoginStore.isVisitorLogin() ? "游客登录" : "账号登录");
        // Gender 1 is male, 2 female, 0 not set.
        maleButton.setImageResource(user.gender == 1 ? R.drawable.choose_icon : R.drawable.unchoose_icon);
        femaleButton.setImageResource(user.gender == 2 ? R.drawable.choose_icon : R.drawable.unchoose_icon);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back and avatar branches cast the context to HomeActivity, and the rename branch
        // casts the parent to HomeContainerView, so the panel must be hosted that way or the cast
        // fails.
        if (id == R.id.user_main_back_bt) {
            ((HomeActivity) getContext()).showHomeView();
        } else if (id == R.id.login_modify_nick_bt) {
            // NicknameResultCallback brings this panel back after a rename.
            ((HomeContainerView) getParent()).showView(new NicknameModifyView(getContext()));
        } else if (v == headIcon) {
            ((HomeActivity) getContext()).showAvatarModifyView();
        } else if (v == maleButton || v == femaleButton) {
            // Only the two gender buttons reach this branch, so the male button gives 1 and the
            // female button gives 2.
            int gender = v == maleButton ? 1 : 2;
            // Tapping the gender already stored sends nothing; otherwise LoginStore changes only
            // once the server accepts, through GenderResultCallback.
            if (gender != LoginStore.getUserInfo().gender) {
                UserApi.setGender(gender, new GenderResultCallback(this, gender));
            }
        }
    }
}

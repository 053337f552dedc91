/*
 * A settings panel inflated from home_setting_view. The constructor picks a click listener,
 * initViews finds the child views and wires that listener to them, and refreshState sets each icon
 * from GamePrefs. The host supplies a DialogCallback through setDialogListener so the handlers can
 * close the panel. logout shows a loading dialog while LoginApi logs out.
 */
package com.ralrara.game.snake.module.home.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrara.game.snake.helper.dialog.CallbackView;
import com.ralrara.game.snake.helper.dialog.DialogCallback;
import com.ralrara.game.snake.helper.loading.LoadingHelper;
import com.ralrara.game.snake.helper.settings.GamePrefs;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.net.remote.LoginApi;
import com.ralrara.game.snake.release.huawei.R;

public
class
SettingsView
        extends LinearLayout
        implements CallbackView
{

    /**
     * Field initialisers run before a constructor body, so the AttributeSet constructor replaces
     * this listener before initViews attaches it.
     */
    View.OnClickListener clickListener = new SettingsClickListener(this);

    /**
     * Kept for inflation and for LoginResultCallback, which casts it to HomeActivity.
     */
    Context context;

    ImageView bgVoiceButton;

    ImageView gameVoiceButton;

    ImageView leftImage;

    ImageView rightImage;

    ImageView showImage;

    ImageView closeButton;

    /**
     * Null until setDialogListener is called; every handler checks it before calling onClose.
     */
    DialogCallback closeListener;


    public
    SettingsView(Context context)
    {
        super(context);
        // Set before initViews, which inflates with it.
        this.context = context;
        this.initViews();
    }

    public
    SettingsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // This must happen before initViews, because the listeners are read from the field there;
        // a later swap would not reach the buttons.
        clickListener = new SettingsClickHandler(this);
        this.context = context;
        this.initViews();
    }

    private
    void initViews()
    {
        // Inflating with this as root adds the children here, so the findViewById calls below can
        // find them.
        LayoutInflater.from(this.context).inflate(R.layout.home_setting_view, this);
        this.bgVoiceButton = SettingsView.this.findViewById(R.id.setting_bg_voice_bt);
        this.gameVoiceButton = SettingsView.this.findViewById(R.id.setting_game_voice_bt);
        this.leftImage = SettingsView.this.findViewById(R.id.operate_pref_left_image);
        this.rightImage = SettingsView.this.findViewById(R.id.operate_pref_right_image);
        this.showImage = SettingsView.this.findViewById(R.id.operate_show_iamge);
        this.closeButton = SettingsView.this.findViewById(R.id.setting_close_bt);
        this.bgVoiceButton.setOnClickListener(SettingsView.this.clickListener);
        this.gameVoiceButton.setOnClickListener(SettingsView.this.clickListener);
        this.leftImage.setOnClickListener(SettingsView.this.clickListener);
        this.rightImage.setOnClickListener(SettingsView.this.clickListener);
        this.closeButton.setOnClickListener(SettingsView.this.clickListener);
        // The account button has no field; the handlers reach it through their final branch.
        SettingsView.this.findViewById(R.id.setting_account_bt).setOnClickListener(SettingsView.this.clickListener);
        // Runs last, after every ImageView field is assigned.
        SettingsView.this.refreshState();
    }

    private
    void refreshState()
    {
        boolean voiceOn = GamePrefs.getInstance().getBoolean(GamePrefs.KEY_GAME_BG_VOICE, true);
        int imageRes = voiceOn ? R.drawable.choose_icon : R.drawable.unchoose_icon;
        this.bgVoiceButton.setImageResource(imageRes);
        voiceOn = GamePrefs.getInstance().getBoolean(GamePrefs.KEY_GAME_VOICE, true);
        imageRes = voiceOn ? R.drawable.choose_icon : R.drawable.unchoose_icon;
        this.gameVoiceButton.setImageResource(imageRes);
        // With the default of true, left is chosen, right is not, and the left preview shows.
        boolean operateLeft = GamePrefs.getInstance().getBoolean(GamePrefs.KEY_IS_OPERATE_LEFT, true);
        imageRes = operateLeft ? R.drawable.choose_icon : R.drawable.unchoose_icon;
        this.leftImage.setImageResource(imageRes);
        imageRes = operateLeft ? R.drawable.unchoose_icon : R.drawable.choose_icon;
        this.rightImage.setImageResource(imageRes);
        imageRes = operateLeft ? R.drawable.operate_left_show_image : R.drawable.operate_right_show_image;
        this.showImage.setBackgroundResource(imageRes);
        if (!LoginStore.isVisitorLogin() && LoginStore.isType2Login())
        {
        }
    }

    final
    void logout()
    {
        // A fresh dialog is made on each call; LoginResultCallback dismisses it on both success
        // and failure.
        LoadingHelper logoutDialog = new LoadingHelper();
        logoutDialog.show(this.getContext(), null, true);
        LoginApi.logout(new LoginResultCallback(this, logoutDialog));
    }

    @Override
    public
    void setDialogListener(DialogCallback closeListener)
    {
        this.closeListener = closeListener;
    }
}

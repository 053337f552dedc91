/*
 * Builds the avatar-picking panel, which holds one optional custom photo and a horizontal list of
 * head images from the user's owned skins. Every choice goes through uploadAvatar, and its
 * AvatarResultCallback reruns refreshLocalAvatar and redraws the list once the server answers.
 * UserPrefs keeps the remembered custom avatar under "local_avatar_url", while LoginStore holds
 * the current avatar, and refreshLocalAvatar reconciles the two. selectedBorder is shared with the
 * click and item listeners so that one selection marker is shown at a time.
 */
package com.ralrara.game.snake.module.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.helper.dialog.CallbackView;
import com.ralrara.game.snake.helper.dialog.DialogCallback;
import com.ralrara.game.snake.helper.loading.LoadingHelper;
import com.ralrara.game.snake.helper.settings.UserPrefs;
import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.net.remote.UserApi;
import com.ralrara.game.snake.release.huawei.R;
import com.ralrara.game.snake.ui.HorizontalListView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AvatarModifyView extends FrameLayout implements CallbackView {

    Context context;

    public AvatarModifyView(Context context) {
        super(context);

        this.context = context;
        // initView can bind clickListener here because field initializers such as clickListener
        // and loadingDialog run right after super(), before this constructor body.
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_avatar_modify, this);

        cancelButton = findViewById(R.id.avatar_cancel);
        addButton = findViewById(R.id.avatar_add_bt);
        userImageLayout = findViewById(R.id.avatar_user_image_lay);
        userImage = findViewById(R.id.avatar_user_image);
        userImageMask = findViewById(R.id.avatar_user_image_mask);
        cancelButton.setOnClickListener(clickListener);
        addButton.setOnClickListener(clickListener);
        userImage.setOnClickListener(clickListener);

        refreshLocalAvatar();
        initSkinList();
    }

    /**
     * Sends avatarUrl to the server, and AvatarResultCallback redraws the view on either result.
     * updateLocal makes a successful URL the remembered custom avatar. showLoading only decides
     * whether the loading dialog is shown before the request.
     */
    final void uploadAvatar(String avatarUrl, boolean updateLocal, boolean showLoading) {
        if (showLoading) {
            loadingDialog.show(context, null, false);
        }
        UserApi.setAvatar(avatarUrl, new AvatarResultCallback(this, updateLocal, avatarUrl));
    }


    /**
     * If the current avatar is not a system skin image, it is shown and stored as the custom one.
     * Otherwise the stored custom avatar is shown, or the custom slot is hidden if none is stored.
     */
    final void refreshLocalAvatar() {
        String localAvatar = UserPrefs.getInstance().getString("local_avatar_url");

        String avatar = LoginStore.getAvatar();
        Log.i("999", "----->refreshLocalAvatar localUrl=" + localAvatar + " avatar=" + avatar + " isSys=" + SkinManager.getInstance().hasHeadImgUrl(avatar));
        //非系统avatar,显示自带avatar
        if (!SkinManager.getInstance().hasHeadImgUrl(avatar)) {
            Picasso.with(getContext()).load(avatar).into(userImage);
            userImageLayout.setVisibility(View.VISIBLE);
            UserPrefs.getInstance().putString("local_avatar_url", avatar);
        } else {
            if (TextUtils.isEmpty(localAvatar)) {
                userImageLayout.setVisibility(View.GONE);
            } else {
                Picasso.with(getContext()).load(localAvatar).into(userImage);
                userImageLayout.setVisibility(View.VISIBLE);
            }
        }

        // The custom slot counts as selected unless the current avatar is a system image different
        // from the stored one. Example: the current avatar is a skin head image and the stored one
        // is a photo path, so the mask is hidden. If the current avatar is not a system image, the
        // second test fails and the mask shows.
        if (!localAvatar.equals(avatar) && SkinManager.getInstance().hasHeadImgUrl(avatar)) {
            userImageMask.setVisibility(View.INVISIBLE);
        } else {
            userImageMask.setVisibility(View.VISIBLE);
            selectedBorder = userImageMask;
        }
    }


    /**
     * Skin head images are uploaded without becoming the stored custom avatar and without the
     * loading dialog.
     */
    final void selectAvatar(String url) {
        uploadAvatar(url, false, false);
    }


    /**
     * The list is first filled synchronously from the owned skins, then SkinLoadCallback replaces
     * it with the freshly loaded list.
     */
    private void initSkinList() {
        this.skinListView = findViewById(R.id.avatar_system_recycler);

        List<SkinConfig> skins = SkinManager.getInstance().getOwnedSkinConfigs();
        List<String> avatarUrls = new ArrayList<>();
        for (SkinConfig skin : skins) {
            avatarUrls.add(skin.headimgurl);
        }

        skinAdapter = new AvatarAdapter(this, context, null, avatarUrls);
        skinListView.setAdapter(skinAdapter);
        skinListView.setOnItemSelectedListener(new SkinItemSelectListener(this));

        SkinManager.getInstance().loadSkins(new SkinLoadCallback(this));
    }

    /**
     * Set through setDialogListener and may stay null, so every listener checks it before
     * dismissing.
     */
    DialogCallback dialog;

    @Override
    public void setDialogListener(DialogCallback dialog) {
        this.dialog = dialog;
    }

    /**
     * Shows the picked file at once, then uploads it with the loading dialog. updateLocal is true,
     * so a successful upload becomes the stored custom avatar.
     */
    public void showAvatar(String filePath) {
        Picasso.with(getContext()).load(filePath).into(userImage);
        uploadAvatar(filePath, true, true);
    }

    final LoadingHelper loadingDialog = new LoadingHelper();
    View.OnClickListener clickListener = new AvatarClickListener(this);

    CircleImageView userImage;
    ImageView addButton;
    ImageView cancelButton;
    ImageView userImageMask;
    RelativeLayout userImageLayout;

    private HorizontalListView skinListView;
    AvatarAdapter skinAdapter;
    /**
     * The single visible selection marker, either userImageMask or the border inside a list item.
     * Listeners hide it before replacing it.
     */
    ImageView selectedBorder;
}

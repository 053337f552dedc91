/*
 * Builds the skin screen: a coin label, back and share buttons, and a grid fed by SkinAdapter. It
 * shows all configured skins at once with locally known ownership, then asks SkinManager for the
 * server list, which SkinLoadHandler uses to replace ownedSkins. Buying checks the player's coins
 * and confirms through a dialog; on success SkinBuyCallback updates ownedSkins and calls
 * syncOwnedSkins, which refetches user info.
 */
package com.ralrara.game.snake.module.home.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrara.game.snake.helper.config.ConfigManager;
import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.helper.dialog.DialogHelper;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.net.remote.UserApi;
import com.ralrara.game.snake.release.huawei.R;

import java.util.ArrayList;
import java.util.Iterator;

public class SkinView extends LinearLayout {

    Context context;
    private GridView gridView;
    private TextView coinText;
    private ImageView backButton;
    private ImageView shareButton;
    SkinAdapter adapter;
    /**
     * Owned skins, first from the local cache, then from the server, and appended to after each
     * purchase.
     */
    ArrayList<SkinConfig> ownedSkins = new ArrayList<SkinConfig>();
    /**
     * Every skin from ConfigManager; its size is the adapter's row count.
     */
    ArrayList<SkinConfig> allSkins = new ArrayList<SkinConfig>();

    public SkinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initViews();
    }

    public SkinView(Context context) {
        super(context);
        this.context = context;
        this.initViews();
    }

    private void initViews() {
        LayoutInflater.from(this.context).inflate(R.layout.skin_view, this);
        this.gridView = this.findViewById(R.id.skin_list_view);
        this.backButton = this.findViewById(R.id.skin_back_bt);
        this.shareButton = this.findViewById(R.id.skin_share_bt);
        this.coinText = this.findViewById(R.id.skin_coint_tx);
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.shareButton.setOnClickListener(new ShareClickListener(this));
        // Runs after the views are found because both steps write to them.
        this.refreshCoins();
        this.loadSkins();
    }

    void buySkinOrPrompt(SkinConfig skinConfig) {
        // Coins equal to the cost suffice: 100 coins buys a 100-coin skin, while 99 opens the
        // free-coin prompt.
        if (LoginStore.getUserInfo().coin >= skinConfig.cost) {
            this.confirmBuy(skinConfig);
        } else {
            this.showFreeCoinDialog();
        }
    }

    boolean isOwned(int skinId) {
        Iterator<SkinConfig> iterator = this.ownedSkins.iterator();
        SkinConfig skin;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            skin = iterator.next();
        } while (skin.skin_id != skinId);

        return true;
    }

    final void refreshCoins() {
        this.coinText.setText(LoginStore.getUserInfo().coin + "");
    }

    private void confirmBuy(final SkinConfig skinConfig) {
        DialogHelper.showConfirmDialog(this.context, "好的", "不了", "花费" + skinConfig.cost + "枚金币购买？", null, new ConfirmBuyDialogListener(this, skinConfig));
    }

    private void loadSkins() {
        // The adapter is set before the lists are filled, so notifyDataSetChanged then redraws
        // with the local data until the server reply arrives.
        this.adapter = new SkinAdapter(this);
        this.gridView.setAdapter(this.adapter);
        this.allSkins.addAll(ConfigManager.getInstance().getSkinConfigs());
        this.ownedSkins.addAll(SkinManager.getInstance().getOwnedSkinConfigs());
        this.adapter.notifyDataSetChanged();
        // SkinLoadHandler then replaces ownedSkins with the server's list.
        SkinManager.getInstance().loadSkins(new SkinLoadHandler(this));
    }

    final void buySkinOnline(SkinConfig skinConfig) {
        SkinManager.getInstance().buySkin(skinConfig, new SkinBuyCallback(this, skinConfig));
    }

    private void showFreeCoinDialog() {
        DialogHelper.showConfirmDialog(this.context, "免费金币", "不了", "金币不足，立即获取\r\n免费金币？", null, new FreeCoinDialogListener(this));
    }

    final void syncOwnedSkins() {
        UserApi.fetchUserInfo(new UserInfoCallback(this));
    }
}

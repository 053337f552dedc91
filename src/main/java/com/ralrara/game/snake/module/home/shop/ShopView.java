/*
 * Builds the shop panel, wiring five pack icons, a rewarded-ad icon and a close button to one
 * click handler. Pack clicks start a server purchase by pack type and report through the shared
 * purchaseCallback; the ad icon starts a rewarded ad whose award leads to a coin-grant purchase.
 * Both paths notify the static purchaseListener on success, which outside code installs with
 * setPurchaseListener and removes with clearPurchaseListener; closing goes through the dialog
 * callback given to setDialogListener.
 */
package com.ralrara.game.snake.module.home.shop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrara.best.sdk.android.RalraRaHelper;

import com.ralrara.game.snake.helper.dialog.CallbackView;
import com.ralrara.game.snake.helper.dialog.DialogCallback;
import com.ralrara.game.snake.module.audio.AppConfig;
import com.ralrara.game.snake.module.login.AdState;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.net.NetApi;
import com.ralrara.game.snake.purchase.PurchaseCallback;
import com.ralrara.game.snake.release.huawei.R;

public class ShopView extends LinearLayout implements View.OnClickListener, CallbackView {
    Context context;
    private AdState adState;
    private ImageView icon1, icon2, icon3, icon4, icon5, adIcon;
    private ImageView closeButton;
    private DialogCallback closeListener;
    /**
     * Coin amount shown after an ad reward; starts at 180 and is overwritten by each award whose
     * type parses as an integer.
     */
    int awardCoins = 180;
    /**
     * Static, so one listener serves every ShopView and both purchase callbacks, and it outlives
     * any single view until cleared.
     */
    static OnPurchaseSuccessListener purchaseListener;

    public static void setPurchaseListener(OnPurchaseSuccessListener listener) {
        ShopView.purchaseListener = listener;
    }

    public static void clearPurchaseListener() {
        ShopView.purchaseListener = null;
    }

    public ShopView(Context context) {
        super(context);
        this.context = context;
        this.initViews();
    }

    private void initViews() {
        LayoutInflater.from(this.context).inflate(R.layout.shop_view, this);
        this.icon1 = this.findViewById(R.id.shop_icon_image1);
        this.icon2 = this.findViewById(R.id.shop_icon_image2);
        this.icon3 = this.findViewById(R.id.shop_icon_image3);
        this.icon4 = this.findViewById(R.id.shop_icon_image4);
        this.icon5 = this.findViewById(R.id.shop_icon_image5);
        // For channel "831" the fourth and fifth packs are hidden; their click listeners are still
        // attached below.
        if("831".equals(AppConfig.getChannelId())){
            this.icon4.setVisibility(View.GONE);
            this.icon5.setVisibility(View.GONE);
        }
        this.adIcon = this.findViewById(R.id.shop_icon_image6);
        this.closeButton = this.findViewById(R.id.shop_close_bt);
        adState = LoginStore.getAdState();
        // The ad icon starts hidden and appears only when ads are enabled in AppConfig.
        adIcon.setVisibility(View.GONE);
        if(AppConfig.isAdEnabled()){
            adIcon.setVisibility(View.VISIBLE);
        }
        this.icon1.setOnClickListener(this);
        this.icon2.setOnClickListener(this);
        this.icon3.setOnClickListener(this);
        this.icon4.setOnClickListener(this);
        this.icon5.setOnClickListener(this);
        this.adIcon.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
    }

    @Override
    public void setDialogListener(DialogCallback closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Field initializers run before the constructor body, so this exists before initViews attaches
     * the click handlers.
     */
    public PurchaseCallback purchaseCallback = new ShopPurchaseCallback(this);

    @Override
    public void onClick(View v) {
        if (v == this.closeButton) {
            // Without a dialog callback the close button does nothing.
            if (this.closeListener != null) {
                this.closeListener.dismiss();
            }
        } else if (v == this.icon1) {
            // Icons one to five map to pack types 6 to 10 in order.
            NetApi.buyPackByType(context, 6, purchaseCallback);
        } else if (v == this.icon2) {
            NetApi.buyPackByType(context, 7, purchaseCallback);

        } else if (v == this.icon3) {
            NetApi.buyPackByType(context, 8, purchaseCallback);

        } else if (v == this.icon4) {
            NetApi.buyPackByType(context, 9, purchaseCallback);

        } else if (v == this.icon5) {
            NetApi.buyPackByType(context, 10, purchaseCallback);

        }else if(v == this.adIcon){
            // Casts context to Activity, so the view must be built with an Activity context or
            // this click throws ClassCastException.
            RalraRaHelper.ShowAD((Activity)context, "StimulateAd", "shop", new ShopAdCallback(this));
        }

    }

}

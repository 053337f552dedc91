/*
 * Runs the home screen: the user header, coin and sprite counters, a horizontally scrolling skin
 * grid, and buttons for settings, events, rules, rank, shop and the two game modes. skinList holds
 * the owned skins and allSkins every configured skin; loadSkins fills both and builds the grid.
 * Before starting a game, requireSkinPurchase checks whether a skin purchase must come first, and
 * only if it doesn't does startGame run. Purchase flows report back through the three
 * PurchaseCallback fields, and bindUserInfo redraws the header from LoginStore.
 */
package com.ralrara.game.snake.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrara.best.sdk.android.RalraRaHelper;

import com.readystatesoftware.viewbadger.BadgeView;
import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.helper.config.ConfigManager;
import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.helper.dialog.DialogHelper;
import com.ralrara.game.snake.module.game.GameHelper;
import com.ralrara.game.snake.module.home.activityplanning.ActivityPlanningView;
import com.ralrara.game.snake.module.home.setting.SettingsView;
import com.ralrara.game.snake.module.home.shop.ShopView;
import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.NetApi;
import com.ralrara.game.snake.module.net.remote.UserApi;
import com.ralrara.game.snake.purchase.PurchaseCallback;
import com.ralrara.game.snake.release.huawei.R;

import java.util.ArrayList;
import java.util.List;

public class HomeView extends FrameLayout implements View.OnClickListener {

    private HeadIconView headIcon;
    private TextView spriteCountText;
    private TextView coinCountText;
    TextView nameText;
    private GridView skinGrid;
    private ImageView shopButton;
    HorizontalScrollView skinListContainer;
    /**
     * Passed as the purchase callback for the shield pack, the limit gift, the sprite container
     * and the skin prompt, not only for shields.
     */
    public PurchaseCallback shieldCallback = new HomePurchaseSuccessListener(this);

    public PurchaseCallback spriteCallback = new HomeRefreshPurchaseListener(this);
    public PurchaseCallback coinCallback = new HomePurchaseListener(this);
    private ImageView shieldButton;
    private BadgeView shieldBadge;
    Context context;
    SkinAdapter skinAdapter;
    ImageView limitGiftButton;
    ArrayList<SkinConfig> skinList = new ArrayList<SkinConfig>();
    ArrayList<SkinConfig> allSkins = new ArrayList<SkinConfig>();

    public HomeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Posts the scroll to the main looper after 5 ms and passes the direction unchanged to
     * PageScrollRunnable.
     */
    private void scrollToPage(int direction) {
        new android.os.Handler(context.getMainLooper()).postDelayed(new PageScrollRunnable(this, direction), 5);
    }

    /**
     * Linear search of the owned skins by skin_id; an empty skinList gives false.
     */
    final boolean isSkinOwned(int skinId) {
        for (SkinConfig skin : skinList) {
            if (skin.skin_id == skinId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when it opened a purchase prompt; the caller must then not start the game,
     * because PurchaseThenUseListener receives the mode instead. allSkins must be non-empty
     * because its first skin is read. Example: a stored skin id of -1 with the first skin not
     * owned leads to the prompt, while an id of 2 with five skins skips it even if unowned.
     */
    private boolean requireSkinPurchase(int mode) {
        boolean used = false;
        int userSkinId = SkinConfig.getInUserSkinId();

        boolean has = isSkinOwned(allSkins.get(0).skin_id);

        if ((userSkinId < 0 || userSkinId >= allSkins.size()) && !has) {
            List<SkinConfig> unownedSkins = new ArrayList<SkinConfig>();
            unownedSkins.add(allSkins.get(0));

            if (unownedSkins.size() > 0) {
                final SkinConfig skin = unownedSkins.get(0);
                NetApi.showSkinPurchase(context, skin, "请先选择出战皮肤", shieldCallback, new PurchaseThenUseListener(this, mode));
                used = true;
            }
        }
        return used;
    }

    /**
     * mode is handed to ItemUseListener. The limit button passes MODE_TIMED and the endless button
     * passes MODE_ENDLESS.
     */
    final void startGame(int mode) {
        NetApi.startBattle(context, 0, 1, true, new ItemUseListener(this, mode));
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_view, this);

        skinListContainer = this.findViewById(R.id.skin_list_container);
        skinGrid = this.findViewById(R.id.skin_list_view);
        headIcon = findViewById(R.id.home_user_icon);
        nameText = findViewById(R.id.home_user_name);
        shieldButton = findViewById(R.id.home_shield_pack_bt);
        limitGiftButton = findViewById(R.id.home_limit_gift_pack_bt);

        spriteCountText = findViewById(R.id.sprite_coint_tx);

        shopButton = findViewById(R.id.home_shop_bt);
        coinCountText = findViewById(R.id.coin_coint_tx);

        findViewById(R.id.home_user_icon).setOnClickListener(this);
        findViewById(R.id.home_setting_bt).setOnClickListener(this);
        findViewById(R.id.home_activity_planning_bt).setOnClickListener(this);
        findViewById(R.id.home_limit_bt).setOnClickListener(this);
        findViewById(R.id.home_endless_bt).setOnClickListener(this);
        findViewById(R.id.home_rule_bt).setOnClickListener(this);
        findViewById(R.id.home_rank_bt).setOnClickListener(this);

        findViewById(R.id.home_left_page_bt).setOnClickListener(this);
        findViewById(R.id.home_right_page_bt).setOnClickListener(this);

        findViewById(R.id.sprite_container).setOnClickListener(this);
        findViewById(R.id.home_shop_bt).setOnClickListener(this);
        findViewById(R.id.coin_coint_tx).setOnClickListener(this);

        this.shieldButton.setOnClickListener(this);
        this.limitGiftButton.setOnClickListener(this);

        checkPendingRefresh();

        // The badge must exist before bindUserInfo, which calls updateShieldBadge on it.
        shieldBadge = new BadgeView(context, this.shieldButton);
        startAutoPageTimer();
        bindUserInfo();
    }

    /**
     * Sizes the grid as one row: the width is the skin count times the column width, with one
     * column per skin, so the outer HorizontalScrollView does the scrolling. Example: 6 skins at
     * 100 px give a 600 px wide grid with 6 columns. A new SkinAdapter is created on every call.
     */
    private void refreshSkinGrid() {

        int allSkinSize = allSkins.size();
        Log.d("SkinManage", "allSkinSize:" + allSkinSize);

        int columnWidth = this.getResources().getDimensionPixelSize(R.dimen.grid_column_width);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allSkinSize * columnWidth, LayoutParams.MATCH_PARENT);
        this.skinGrid.setLayoutParams(params);
        this.skinGrid.setColumnWidth(columnWidth);
        this.skinGrid.setNumColumns(allSkinSize);
        this.skinAdapter = new SkinAdapter(this);
        this.skinGrid.setAdapter(skinAdapter);
        this.skinAdapter.notifyDataSetChanged();
    }

    /**
     * Static, so the request is shared by every HomeView instance; checkPendingRefresh consumes it
     * once.
     */
    static private boolean shouldRefresh = false;

    private void checkPendingRefresh() {
        if (shouldRefresh) {
            // Runs FetchActivitiesRunnable 1.5 s later. The flag is cleared either way, so one
            // request triggers one fetch.
            this.postDelayed(new FetchActivitiesRunnable(this), 1500);
        }
        shouldRefresh = false;
    }


    /**
     * Handler() takes the calling thread's looper, so this must be called on a thread that has
     * one; AnimateOnceRunnable runs after 4 s.
     */
    public void startAutoPageTimer() {
        new android.os.Handler().postDelayed(new AnimateOnceRunnable(this), 1000 * 4);
    }

    public void updateShieldBadge() {
        shieldBadge.setTextSize(12);
        shieldBadge.setBadgeBackgroundColor(0xFFF33C79);
        UserInfo userInfo = LoginStore.getUserInfo();

        // A positive shield count shows the number; zero or less shows a fixed prompt text
        // instead.
        if (userInfo.shield > 0) {
            shieldBadge.setText(userInfo.shield + "");
        } else {
            shieldBadge.setText("点我");
        }

        shieldBadge.show();
    }

    /**
     * Appends to both lists without clearing them, so each call adds the configs again. The grid
     * is built at once from the current data, and SkinListListener receives the loaded result.
     */
    public void loadSkins() {
        allSkins.addAll(ConfigManager.getInstance().getSkinConfigs());
        skinList.addAll(SkinManager.getInstance().getOwnedSkinConfigs());
        refreshSkinGrid();
        SkinManager.getInstance().loadSkins(new SkinListListener(this));
    }

    public void refreshPurchases() {
        NetApi.ensureSprite(this.context, true, spriteCallback, null);
        NetApi.initNet(context);
    }

    public void fetchUserInfo() {
        UserApi.fetchUserInfo(new LoginResultListener(this));
    }

    /**
     * Reads LoginStore each time, so call it after the stored user info changes to redraw the
     * header and badge.
     */
    public void bindUserInfo() {
        UserInfo userInfo = LoginStore.getUserInfo();
        nameText.setText(userInfo.nickname);
        headIcon.setAvatarUrl(userInfo.avatar);
        spriteCountText.setText("" + userInfo.sprite);
        coinCountText.setText("" + userInfo.coin);
        updateShieldBadge();
    }

    public void exitGame() {
        RalraRaHelper.CallExitGame(HomeActivity.instance, "");
    }

    /**
     * True only between onAttachedToWindow and onDetachedFromWindow.
     */
    boolean attached = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.home_setting_bt) {
            DialogHelper.showDialogView(getContext(), new SettingsView(getContext()), 1);
        } else if (id == R.id.home_activity_planning_bt) {
            DialogHelper.showDialogView(getContext(), new ActivityPlanningView(getContext()), 1);
        } else if (id == R.id.home_limit_bt) {
            // The game starts here only when no purchase prompt was opened.
            boolean used = requireSkinPurchase(GameHelper.MODE_TIMED);
            if (!used) {
                this.startGame(GameHelper.MODE_TIMED);
            }
        } else if (id == R.id.home_endless_bt) {
            boolean used = requireSkinPurchase(GameHelper.MODE_ENDLESS);
            if (!used) {
                this.startGame(GameHelper.MODE_ENDLESS);
            }
        } else if (id == R.id.home_rule_bt) {
            ((HomeActivity) this.getContext()).showRuleView();
        } else if (id == R.id.home_rank_bt) {
            ((HomeActivity) this.getContext()).showRankView();
        } else if (id == R.id.home_user_icon) {
            ((HomeActivity) this.getContext()).showUserInfoView();
        } else if (id == R.id.home_shield_pack_bt) {
            NetApi.showCoinPack(this.context, shieldCallback);
        } else if (id == R.id.home_limit_gift_pack_bt) {
            NetApi.showSpritePack(this.context, shieldCallback);
        } else if (id == R.id.sprite_container) {
            NetApi.checkSpriteAndPurchase(this.context, shieldCallback, spriteCallback);
        } else if (id == R.id.home_left_page_bt) {
            // Direction 1 pages left, any other right (see PageScrollRunnable).
            scrollToPage(1);
        } else if (id == R.id.home_right_page_bt) {
            scrollToPage(2);
        } else if (id == R.id.home_shop_bt || id == R.id.coin_coint_tx) {
            DialogHelper.showDialogView(getContext(), new ShopView(getContext()), 1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }
}

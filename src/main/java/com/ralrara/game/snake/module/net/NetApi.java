/*
 * Static entry points for the game's server calls and purchase flows. Most methods build a string
 * map of parameters and pass it to ApiClient.post, together with an ApiUrls endpoint and a
 * response handler. Purchase methods work in one of two ways: they either show a GiftPackView
 * dialog whose confirm callback starts PurchaseHelper, or they build a PurchaseTask and call its
 * onSuccess directly. Either way, the item changes are posted through buySkins, and the stored
 * UserInfo is updated only when PurchaseSuccessCallback is told of success. Item checks read the
 * cached UserInfo from LoginStore before any request is sent.
 */
package com.ralrara.game.snake.module.net;

import android.content.Context;
import android.util.Log;

import com.ralrara.game.snake.helper.config.ConfigHandler;
import com.ralrara.game.snake.helper.config.ConfigListener;
import com.ralrara.game.snake.helper.config.ConfigManager;
import com.ralrara.game.snake.helper.config.SkinConfig;
import com.ralrara.game.snake.helper.dialog.DialogCallback;
import com.ralrara.game.snake.helper.dialog.DialogHelper;
import com.ralrara.game.snake.helper.loading.LoadingHelper;
import com.ralrara.game.snake.helper.settings.GamePrefs;
import com.ralrara.game.snake.helper.settings.ResetTimeSync;
import com.ralrara.game.snake.module.home.gift.GiftPackView;
import com.ralrara.game.snake.module.home.skin.SkinManager;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.callback.ActivitiesListener;
import com.ralrara.game.snake.module.net.callback.AnnouncementHandler;
import com.ralrara.game.snake.module.net.callback.BuyCallback;
import com.ralrara.game.snake.module.net.callback.NetActionListener;
import com.ralrara.game.snake.module.net.callback.OrderRequestCallback;
import com.ralrara.game.snake.module.net.callback.PlanningResultCallback;
import com.ralrara.game.snake.module.net.callback.PlayerDataCallback;
import com.ralrara.game.snake.module.net.callback.RankListCallback;
import com.ralrara.game.snake.module.net.callback.RewardHandler;
import com.ralrara.game.snake.module.net.callback.ScoreListHandler;
import com.ralrara.game.snake.module.net.callback.ScoreUploadHandler;
import com.ralrara.game.snake.module.net.callback.SyncRequest;
import com.ralrara.game.snake.module.net.callback.TopInfoHandler;
import com.ralrara.game.snake.module.net.callback.UploadCallback;
import com.ralrara.game.snake.module.net.callback.UploadHandler;
import com.ralrara.game.snake.purchase.PurchaseCallback;
import com.ralrara.game.snake.purchase.PurchaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NetApi {

	/**
	 * Walks the full skin config list in ConfigManager's order and returns the id of the first
	 * skin the player owns; it returns -1 when nothing is owned or the config list is empty.
	 */
	public static int getFirstOwnedSkinId() {
		List<SkinConfig> owned = new ArrayList<SkinConfig>();
		List<SkinConfig> all = new ArrayList<SkinConfig>();

		all.addAll(ConfigManager.getInstance().getSkinConfigs());
		owned.addAll(SkinManager.getInstance().getOwnedSkinConfigs());
		for (int i = 0; i < all.size(); i++) {
			SkinConfig config = all.get(i);
			// Each config triggers a linear scan of the owned list, so the cost grows with the
			// product of both sizes.
			if (containsSkin(owned, config.skin_id)) {
				return config.skin_id;
			}
		}
		return -1;
	}

	public static void initNet(Context context) {
	}

	/**
	 * Matches on skin_id alone and returns false for an empty list.
	 */
	private static boolean containsSkin(List<SkinConfig> owned, int skinId) {
		for (SkinConfig config : owned) {
			if (config.skin_id == skinId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks local stock before any request is sent. Shields are checked first and reported as
	 * code 1, then sprites as code 2, and the method returns early if either is short. For
	 * example, with 0 shields and shieldCounts 1 it reports code 1 even when sprites are also
	 * short.
	 */
	public static void startBattle(Context context, int shieldCounts, int spriteCounts, boolean isOnline, NetActionListener listener) {
		UserInfo userInfo = LoginStore.getUserInfo();
		if (userInfo.shield < shieldCounts) {
			if(listener != null) {
				listener.onItemExhausted(1);
			}
			return;
		}
		if (userInfo.sprite < spriteCounts) {
			if(listener != null) {
				listener.onItemExhausted(2);
			}
			return;
		}

		LoadingHelper loading = new LoadingHelper();
		// The loading dialog is shown only for an online battle that spends at least one sprite,
		// but the helper is handed to BattleStartCallback in every case.
		if (isOnline && spriteCounts > 0) {
			loading.show(context, "连接至对战房间", false);
		}
		// Consumes the requested shields and sprites with zero coins; BattleStartCallback receives
		// the loading helper, the sprite count and the listener.
		consumeItems(shieldCounts, spriteCounts, 0, new BattleStartCallback(loading, spriteCounts, listener));
	}


	/**
	 * Coins added and coins subtracted are sent as separate fields rather than as one net amount.
	 */
	public static void buySkins(List<SkinConfig> skins, int shieldCounts, int spriteCounts, final int coinAddCounts, int coinSubCounts, final BuyCallback listener) {
		HashMap<String, String> map = new HashMap<String, String>();
		StringBuilder sb = new StringBuilder();//1_3_4
		// An empty skin list sends an empty skin_id; a null list throws before anything is posted.
		for (int i = 0; i < skins.size(); i++) {
			if (i > 0) {
				sb.append("_");
			}
			sb.append(skins.get(i).skin_id);
		}
		map.put("skin_id", sb.toString());
		map.put("sprite_counts", spriteCounts + "");
		map.put("shield_counts", shieldCounts + "");
		map.put("coin_add_counts", coinAddCounts + "");
		map.put("coin_sub_counts", coinSubCounts + "");
		ApiClient.post(ApiUrls.BUY_SKIN_URL, map, new OrderRequestCallback(listener));
	}

	/**
	 * Calls onSuccess directly instead of going through PurchaseHelper, so `bought` is posted as
	 * added coins with no payment step.
	 */
	public static void buyCoinsByAmount(Context context, int bought, PurchaseCallback listener) {
		new PurchaseTask(null, 0, 0, bought, 0, listener).onSuccess();
	}

	public static void showCoinPack(final Context context, final PurchaseCallback listener) {
		final GiftPackView packView = new GiftPackView(context);
		// These values match the PurchaseTask in CoinPackBuyCallback: 5 shields for 1500 coins.
		packView.setPropType(null, 5, 0, 0, 1500, "", "", 2);
		packView.setPurchaseListener(new CoinPackBuyCallback(packView, context, listener));
		DialogHelper.showDialogView(context, packView, 1);
	}

	/**
	 * Has the same effect as buyCoinsByAmount and buyFixedPack: cost is posted as coins added,
	 * without PurchaseHelper.
	 */
	public static void buyShieldPack(final Context context, int cost, final PurchaseCallback listener) {
		new PurchaseTask(null, 0, 0, cost, 0, listener).onSuccess();
	}

	/**
	 * Goes through PurchaseHelper with type 2 and amount 500; on success it only subtracts 500
	 * coins and grants no items.
	 */
	public static void buyStarPack(final Context context, final PurchaseCallback listener) {
		PurchaseHelper.INSTANCE.purchase(context, 2, true, 500, new PurchaseTask(null, 0, 0, 0, 500, listener));
	}

	public static void showSpritePack(final Context context, final PurchaseCallback listener) {
		final GiftPackView packView = new GiftPackView(context);
		// These values match the PurchaseTask in GiftPackBuyCallback: 5 shields, 5 sprites and
		// 2000 coins.
		packView.setPropType(null, 5, 5, 2000, 0, "", "16元", 0);
		packView.setPurchaseListener(new GiftPackBuyCallback(packView, context, listener));
		DialogHelper.showDialogView(context, packView, 1);
	}

	/**
	 * The single config is wrapped in a list that both the dialog and SkinPurchaseCallback
	 * receive; config.cost is the price shown and the price subtracted.
	 */
	public static void showSkinPurchase(final Context context, final SkinConfig config, final String desc, final PurchaseCallback listener, DialogCallback callback) {
		final List<SkinConfig> skins = new ArrayList<SkinConfig>();
		skins.add(config);
		final GiftPackView packView = new GiftPackView(context);
		packView.setPropType(skins, 0, 0, 0, config.cost, desc, "", 5);
		packView.setPurchaseListener(new SkinPurchaseCallback(packView, context, config, skins, listener));
		DialogHelper.showDialogViewWithCallback(context, packView, 1, callback);
	}

	/**
	 * Chains ensureSprite with PromptPurchaseCallback, which shows the sprite pack dialog when the
	 * check reports false; purchaseCallback serves that dialog, and listener serves any free
	 * grant.
	 */
	public static void checkSpriteAndPurchase(Context context, PurchaseCallback purchaseCallback, PurchaseCallback listener) {
		ensureSprite(context, false, listener, new PromptPurchaseCallback(context, purchaseCallback));
	}

	public static void ensureSprite(Context context, boolean isAutoConfirm, PurchaseCallback listener, PurchaseCheckListener callback) {
		// If sprites are in stock and auto-confirm is off, false is reported at once, and the
		// prompt dialog follows. Otherwise, including when there are zero sprites, the server time
		// is fetched and ServerTimeCallback decides.
		if (LoginStore.getUserInfo().sprite != 0 && !isAutoConfirm) {
			if (callback != null)
				callback.onResult(false);
		} else {
			ResetTimeSync.requestResetTime(new ServerTimeCallback(listener, callback));
		}
	}

	public static void buyFixedPack(final Context context, int cost, final PurchaseCallback listener) {
		new PurchaseTask(null, 0, 0, cost, 0, listener).onSuccess();
	}

	/**
	 * Types 7 to 10 map to 4500, 10000, 25000 and 50000 coins; any other type, such as 6, uses
	 * 1800. That amount is added to coins after PurchaseHelper reports success.
	 */
	public static void buyPackByType(final Context context, int packType, final PurchaseCallback listener) {
		int price = 1800;
		if (packType == 7) {
			price = 4500;
		} else if (packType == 8) {
			price = 10000;
		} else if (packType == 9) {
			price = 25000;
		} else if (packType == 10) {
			price = 50000;
		}

		PurchaseHelper.INSTANCE.purchase(context, packType, false, 0, new PurchaseTask(null, 0, 0, price, 0, listener));

	}

	/**
	 * Applies pack contents directly, without PurchaseHelper. Ids 3 and 4 grant shields, sprites
	 * and 1000 coins; ids 6 to 10 grant the same coins as buyPackByType; other ids do nothing. A
	 * null or non-numeric id makes parseInt throw NumberFormatException.
	 */
	public static void buyPackById(Context context, String id, PurchaseCallback listener) {
		switch (Integer.parseInt(id)) {
		case 3:
			new PurchaseTask(null, 5, 5, 1000, 0, listener).onSuccess();
			break;
		case 4:
			new PurchaseTask(null, 3, 3, 1000, 0, listener).onSuccess();
			break;
		case 6:
			new PurchaseTask(null, 0, 0, 1800, 0, listener).onSuccess();
			break;
		case 7:
			new PurchaseTask(null, 0, 0, 4500, 0, listener).onSuccess();
			break;
		case 8:
			new PurchaseTask(null, 0, 0, 10000, 0, listener).onSuccess();
			break;
		case 9:
			new PurchaseTask(null, 0, 0, 25000, 0, listener).onSuccess();
			break;
		case 10:
			new PurchaseTask(null, 0, 0, 50000, 0, listener).onSuccess();
			break;
		default:
			break;
		}
	}

	/**
	 * Only posts consumption counts; this method itself neither checks nor changes the local
	 * UserInfo.
	 */
	public static void consumeItems(int shieldCount, int spriteCount, final int coinCount, final BuyCallback listener) {
		HashMap<String, String> map = new HashMap<String, String>();

		map.put("consume_sprite", spriteCount + "");
		map.put("consume_shield", shieldCount + "");
		map.put("consume_coin", coinCount + "");
		ApiClient.post(ApiUrls.CONSUME_URL, map, new OrderRequestCallback(listener));
	}

	/**
	 * 获取公告
	 * @param listener
	 */
	public static void fetchAnnouncement(final ActivitiesListener listener) {
		HashMap<String, String> map = new HashMap<String, String>();
		ApiClient.post(ApiUrls.LATEST_ACTIVITY_URL, map, new AnnouncementHandler(listener));
	}

	/**
	 * 获取配置
	 * @param listener
	 */
	public static void fetchConfig(final ConfigListener listener) {
		Log.i("999", "------>getConfigAndroid start");
		HashMap<String, String> map = new HashMap<String, String>();
		ApiClient.post(ApiUrls.CONFIG_ANDROID_URL, map, new ConfigHandler(listener));
	}

	/**
	 * 上传战绩
	 * @param kill
	 * @param length
	 * @param mode
	 * @param listener
	 */
	public static void submitGameResult(int kill, int length, int mode, final ScoreUploadHandler listener) {
		// Uses the name saved in GamePrefs, falling back to a fixed default.
		String name = GamePrefs.getInstance().getString("name", "default name");
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("name", name);//名字
		map.put("kill", kill + "");//kill
		map.put("length", length + "");//长度
		// Any mode other than 2 is reported as 1.
		map.put("game_mode", mode == 2 ? 2 + "" : 1 + "");//模式
		ApiClient.post(ApiUrls.UPDATE_SCORE_URL, map, listener);
	}

	/**
	 * Passes the handler straight to ApiClient, as submitGameResult does, instead of wrapping the
	 * listener.
	 */
	public static void fetchTopList(final ScoreListHandler listener) {
		HashMap<String, String> map = new HashMap<String, String>();
		ApiClient.post(ApiUrls.TOP_LIST_URL, map, listener);
	}

	public static void fetchPlayerData(final PlayerDataCallback listener) {
		HashMap<String, String> map = new HashMap<String, String>();
		ApiClient.post(ApiUrls.USER_SKIN_URL, map, new SyncRequest(listener));
	}

	/**
	 * 获取排行榜数据
	 * @param callback
	 */
	public static void fetchRankList(final RankListCallback callback) {
		HashMap<String, String> map = new HashMap<String, String>();
		ApiClient.post(ApiUrls.BEST_TODAY_URL, map, new TopInfoHandler(callback));
	}

	/**
	 * 领取活动
	 * @param activityId
	 * @param listener
	 */
	public static void fetchActivity(int activityId, final PlanningResultCallback listener) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("act_id", String.valueOf(activityId));
		ApiClient.post(ApiUrls.COIN_URL, map, new RewardHandler(listener));
	}

	/**
	 * 获取上传凭证
	 */
	public static void uploadFile(final String filePath, final String fileKey, final String bucket, final UploadCallback listener) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("bucket", bucket);
		// Only the bucket is sent; filePath and fileKey stay with UploadHandler, which receives
		// the token response.
		ApiClient.post(ApiUrls.UPLOAD_TOKEN_URL, map, new UploadHandler(filePath, fileKey, listener));
	}

}

/*
 * Runs the in-app purchase flow through a single enum instance. purchase either settles a coin
 * purchase at once or creates a server order, persists its id as pending and lets OrderCallback
 * hand it to the payment SDK. Results come back through queryPayResult and PayQueryCallback, and
 * PayCheckTimer keeps re-querying while the outcome is unknown. onPayFinished clears isPaying and
 * reports to the stored PurchaseCallback, showing an interstitial ad on failure.
 * checkUnconfirmedOrders re-queries persisted ids so that items from earlier sessions can still be
 * granted.
 */
package com.ralrara.game.snake.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;

import cn.ralrara.best.sdk.android.RalraRaData;
import cn.ralrara.best.sdk.android.RalraRaHelper;

import com.google.gson.JsonObject;
import com.ralrara.game.channel.ralrara.sdk.SdkBridge;
import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.helper.dialog.DialogHelper;
import com.ralrara.game.snake.module.audio.AppConfig;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.home.shop.ShopView;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.ApiClient;
import com.ralrara.game.snake.module.net.ApiUrls;
import com.ralrara.game.snake.module.net.callback.OrderRequestCallback;
import com.ralrara.game.snake.module.net.callback.QueryOrderHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public enum PurchaseHelper {
	INSTANCE;
	/**
	 * The three arrays are indexed in parallel by position: each has eleven entries, and one index
	 * gives one item's price, id and name, so adding an item means extending all three.
	 */
	public static final int[] prices = { 800, 800, 600, 1600, 2000, 800, 600,
			1500, 3000, 6800, 12800 };
	public static final String[] itemIds = { "1001800", "1002800", "1003600",
			"10041600", "10052000", "1006800", "1007600", "10081500",
			"10093000", "10106800", "11112800" };
	public static final String[] itemNames = { "5个体力", "5个护盾", "指定皮肤", "限时礼包",
			"新手礼包", "重生", "金币1800个", "金币4500个", "金币10000个", "金币25000个", "金币50000个" };
	private PurchaseCallback purchaseCallBack;
	int reward = 50;// 默认广告奖励金币数
	private String tradeid = "";// 支付唯一标识,设计用 用户id+时间戳表示
	/**
	 * The key is prefixed with the registered device id, so each device id keeps its own pending
	 * set in the pay_request_ids preferences.
	 */
	private final static String unCheckPayRequestIdsKey = LoginStore
			.getRegisterDeviceId() + "UN_CHECK_PAY_REQUEST_IDS";
	/**
	 * Holds the tradeid, then "|", then the item position; for example, tradeid D12345 and
	 * position 3 give D12345|3. This is the string persisted as pending and removed once the
	 * result is settled.
	 */
	String unknowntradeid = "";// 订单号|物品序号,用于支付结果未确认时补单

	/**
	 * isPaying blocks a second purchase until onPayFinished runs; isStart records whether the
	 * result timer is running.
	 */
	boolean isPaying = false;
	boolean isStart = false;
	Set<String> unCheckPayRequestId = null;
	/**
	 * Ticks about every two seconds over twelve seconds, calling queryPayResult on each tick.
	 */
	CountDownTimer cdt = new PayCheckTimer(this, 12 * 1000, 2 * 1000);// 创建计时器

	/**
	 * 支付结果查询
	 */
	public void queryPayResult() {
		HashMap<String, String> params = new HashMap<String, String>();
		// Uses the tradeid from the latest channel purchase, so a query only refers to the most
		// recent order.
		params.put("tradeid", tradeid);
		params.put("nc", AppConfig.getNc());
		ApiClient.post(ApiUrls.QUERY_ORDER_URL, params, new QueryOrderHandler(
				new PayQueryCallback(this)));
	}

	/**
	 * 服务器下单
	 */
	public void createOrder(final Activity srcActivity, final int position,
			final String tradeid2) {
		JsonObject jsondata = new JsonObject();
		try {
			// An out-of-range position is caught here and only logged, so the order is still
			// posted with whatever properties were added before the failure.
			jsondata.addProperty("itemid", "" + itemIds[position]);
			jsondata.addProperty("itemname", itemNames[position]);
			jsondata.addProperty("price", "" + prices[position]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String nc = AppConfig.getNc();
		String uid = LoginStore.getRegisterDeviceId();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("nc", nc);
		params.put("tradeid", tradeid2);
		params.put("itemdata", jsondata == null ? "" : jsondata.toString());
		params.put("uid", uid);
		// The server reply goes to OrderCallback, which opens the payment SDK on success and
		// reports the purchase as failed otherwise.
		ApiClient.post(ApiUrls.SAVE_ORDER_URL, params, new OrderRequestCallback(
				new OrderCallback(this, srcActivity, position, tradeid2)));
	}

	public void purchase(Context context, int position, boolean isJinbiBuy,
			int oldjinbi, PurchaseCallback callBack) {
		// Only one purchase runs at a time; the callback of a rejected call is never stored or
		// invoked.
		if (isPaying) {
			ToastHelper.show("正在进行支付,请稍候...");
			return;
		}
		purchaseCallBack = callBack;
		isPaying = true;
		// 判断是使用什么方式购买
		if (isJinbiBuy) {
			// 使用金币购买，则判断是否拥有充足金币
			UserInfo userinfo = LoginStore.getUserInfo();
			// Only compares the balance with oldjinbi and changes no coins here; a short balance
			// fails the purchase and opens the shop dialog.
			if (userinfo.coin < oldjinbi) {
				onPayFinished(false);
				DialogHelper.showDialogView(context, new ShopView(context), 1);
			} else {
				onPayFinished(true);
			}
		} else {
			// 使用支付渠道购买
			SharedPreferences sp = SkApplication.getInstance()
					.getSharedPreferences("pay_request_ids",
							Context.MODE_PRIVATE);
			unCheckPayRequestId = sp.getStringSet(unCheckPayRequestIdsKey,
					new HashSet<String>());
			// The order id is the device id followed by the current milliseconds; for example, D
			// and 12345 give D12345.
			tradeid = LoginStore.getRegisterDeviceId()
					+ System.currentTimeMillis();
			unknowntradeid = tradeid + "|" + position;
			createOrder((Activity) context, position, tradeid);
			// Recorded as pending once the order request is sent, so a later
			// checkUnconfirmedOrders run can still settle it if this session does not.
			addPendingRequestId(unknowntradeid);
		}
	}

	private void addPendingRequestId(String tradeid) {
		SharedPreferences sp = HomeActivity.instance.getSharedPreferences(
				"pay_request_ids", Context.MODE_PRIVATE);
		unCheckPayRequestId.add(tradeid);
		// clear() wipes every key in the pay_request_ids file before writing, so only this device
		// key's set remains there.
		sp.edit().clear()
				.putStringSet(unCheckPayRequestIdsKey, unCheckPayRequestId)
				.commit();
	}

	final void removePendingRequestId(String tradeid2) {
		SharedPreferences sp = HomeActivity.instance.getSharedPreferences(
				"pay_request_ids", Context.MODE_PRIVATE);
		unCheckPayRequestId.remove(tradeid2);
		sp.edit().clear()
				.putStringSet(unCheckPayRequestIdsKey, unCheckPayRequestId)
				.commit();
	}

	// 支付失败时展示插屏广告
	private void handlePayFail() {
		Log.e("lpp", "handlePayFail");
		if (HomeActivity.instance != null) {
			// A click on the ad grants a coin reward through RewardAdCallback; with no
			// HomeActivity instance, only a toast is shown.
			RalraRaHelper.ShowAD(HomeActivity.instance, "InterstitialAd",
					"InterstitialAd", new RewardAdCallback(this));
		} else {
			ToastHelper.show("purchase activity is nul");
		}

	}

	/**
	 * Reloads the persisted pending set and posts one query per entry, each answered by its own
	 * ReplacementQueryCallback. callback.onComplete runs right after the queries are posted,
	 * before any reply arrives.
	 */
	public void checkUnconfirmedOrders(Context context, DoneCallback callback) {
		SharedPreferences sp = HomeActivity.instance.getSharedPreferences(
				"pay_request_ids", Context.MODE_PRIVATE);
		if (sp != null)
			unCheckPayRequestId = sp.getStringSet(unCheckPayRequestIdsKey,
					new HashSet<String>());
		if (unCheckPayRequestId != null && unCheckPayRequestId.size() > 0) {
				for(String tradeid : unCheckPayRequestId){
				// Each entry must contain "|": the part before it is the server trade id, and the
				// part after it is kept for the item position.
				String realTradeId = tradeid.substring(0,
						tradeid.indexOf("|"));
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("tradeid", realTradeId);
				params.put("nc", AppConfig.getNc());
				ApiClient.post(ApiUrls.QUERY_ORDER_URL, params,
						new QueryOrderHandler(new ReplacementQueryCallback(this, tradeid)));
			}
		}
		callback.onComplete();
	}

	/**
	 * Clears isPaying before notifying, so the callback may start a new purchase; on failure, the
	 * interstitial ad is requested before onFailure is called.
	 */
	public void onPayFinished(boolean payok) {
		isPaying = false;
		if (payok) {
			purchaseCallBack.onSuccess();
		} else {
			handlePayFail();
			purchaseCallBack.onFailure();
		}
	}

	public void onPayFailed() {
		// Drops the current pending entry first, so a failure reported here is not re-queried by
		// checkUnconfirmedOrders.
		removePendingRequestId(unknowntradeid);
		PurchaseHelper.INSTANCE.onPayFinished(false);
	}

	final void callPayItem(final Activity srcActivity, final int position,
			final String tradeid2) {
		UserInfo userinfo = LoginStore.getUserInfo();

		RalraRaData.BaseData data = new RalraRaData.BaseData();
		data.SetData("user_id", SdkBridge.userId);// 用户帐号的唯一标识
		data.SetData("user_token", SdkBridge.userToken);// 用户token
		data.SetData("real_price", prices[position] + "");// 道具价格
		data.SetData("item_name", itemNames[position]);// 道具名称
		data.SetData("item_count", "1");// 道具数量
		data.SetData("server_id", "1");// 区服id
		data.SetData("server_name", "贪吃蛇");// 区服名称
		data.SetData("zone_id", "99");// 区域id
		data.SetData("zone_name", "萌宠一区");// 区域名称
		// bill_number carries the same trade id that createOrder sent to the server, linking the
		// SDK payment to the saved order.
		data.SetData("bill_number", tradeid2);// 订单号
		data.SetData("item_server_id", itemIds[position] + "");// 道具模板id
		data.SetData("extra", "extra"); // 附加参数
		data.SetData("item_desc", itemNames[position]);
		data.SetData("role_id", userinfo.register_device_id);
		data.SetData("role_name", userinfo.nickname);

		RalraRaHelper.CallPayItem(srcActivity, data.DataToString());// 支付接口
	}
}

/*
 * Interprets the reply to a payment-result query. Status 200 or 500 settles the purchase as
 * success or failure, stops the timer and drops the pending record. Status 404 leaves the purchase
 * open and starts PayCheckTimer, whose ticks query again.
 */
package com.ralrara.game.snake.purchase;

import cn.ralrara.best.sdk.android.RalraRaLogger;

import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.net.callback.OrderListener;

class PayQueryCallback implements OrderListener {
	final PurchaseHelper helper;

	PayQueryCallback(PurchaseHelper purchaseHelper) {
		helper = purchaseHelper;
	}

	@Override
	public void onResult(int orderStatus, String result) {
		if (orderStatus == 200) {// 购买成功
			RalraRaLogger.e("支付成功，下发道具");
			helper.onPayFinished(true);
			helper.cdt.cancel();
			helper.isStart = false;
			helper.removePendingRequestId(helper.unknowntradeid);
		} else if (orderStatus == 500) {// 购买失败
			RalraRaLogger.e("支付失败");
			helper.onPayFinished(false);
			helper.cdt.cancel();
			helper.isStart = false;
			helper.removePendingRequestId(helper.unknowntradeid);
		} else if (orderStatus == 404) {// 未知结果，启动计时器继续查询
			RalraRaLogger.e("支付结果未知，");
			ToastHelper.show("正在确认支付结果，请稍后。。。");
			// isStart keeps repeated 404 replies from restarting the countdown.
			if (!helper.isStart) {
				helper.cdt.start();
				helper.isStart = true;
			}
		}
	}

	@Override
	public void onError(String error) {
		// Errors are only logged; isPaying and the pending record are left unchanged.
		RalraRaLogger.e(error);
	};
	
}

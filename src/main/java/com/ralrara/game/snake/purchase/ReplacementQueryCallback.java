/*
 * Settles one persisted pending order found by checkUnconfirmedOrders. Status 200 grants the item
 * through NetApi.buyPackById and removes the record, 500 only removes it, and 404 keeps it for the
 * next check.
 */
package com.ralrara.game.snake.purchase;

import cn.ralrara.best.sdk.android.RalraRaLogger;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.module.net.NetApi;
import com.ralrara.game.snake.module.net.callback.OrderListener;

class ReplacementQueryCallback implements OrderListener {
	final PurchaseHelper helper;
	private final String tradeid;

	ReplacementQueryCallback(PurchaseHelper purchaseHelper, String tradeid) {
		helper = purchaseHelper;
		this.tradeid = tradeid;
	}

	@Override
	public void onResult(int orderStatus, String result) {
		if (orderStatus == 200) {// 订单成功
			RalraRaLogger.e("订单成功，补发道具");
			NetApi.buyPackById(
					HomeActivity.instance,
					tradeid.substring(tradeid.indexOf("|") + 1,tradeid.length()), 
					new ReplacementCallback(this));
			// The record is removed right after the grant request is sent, without waiting for
			// ReplacementCallback's result.
			helper.removePendingRequestId(tradeid);
		} else if (orderStatus == 500) {// 确认支付失败
			RalraRaLogger.e("支付结果确认失败");
			helper.removePendingRequestId(tradeid);
		} else if (orderStatus == 404) {// 未知结果
			RalraRaLogger.e("支付结果未知，");
		}
	}

	@Override
	public void onError(String error) {
		RalraRaLogger.e("补单出错：" + error);
	};
}

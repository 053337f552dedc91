/*
 * Runs on the main thread after order creation fails: it shows the server message in a toast,
 * reports the purchase as failed and drops the pending trade record.
 */
package com.ralrara.game.snake.purchase;

import com.ralrara.game.snake.module.game.util.ToastHelper;

class OrderFailTask implements Runnable {
	final OrderCallback orderCallback;
	private final String msg;

	OrderFailTask(OrderCallback orderCallback, String msg) {
		this.orderCallback = orderCallback;
		this.msg = msg;
	}

	@Override
	public void run() {
		ToastHelper.show("创建订单失败" + msg);
		orderCallback.helper.onPayFinished(false);
		orderCallback.helper.removePendingRequestId(orderCallback.helper.unknowntradeid);
	}
}

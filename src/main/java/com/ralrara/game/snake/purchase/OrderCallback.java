/*
 * Handles the server's reply to createOrder: on success it hands the stored activity, item
 * position and trade id to callPayItem, which opens the payment SDK.
 */
package com.ralrara.game.snake.purchase;

import android.app.Activity;
import android.os.Handler;

import com.ralrara.game.snake.module.net.callback.BuyCallback;

class OrderCallback implements BuyCallback {
	final PurchaseHelper helper;
	private final Activity activity;
	private final int position;
	private final String tradeid2;

	OrderCallback(PurchaseHelper purchaseHelper, final Activity srcActivity,
			final int position, final String tradeid2) {
		helper = purchaseHelper;
		this.activity = srcActivity;
		this.position = position;
		this.tradeid2 = tradeid2;
	}

	@Override
	public void onSuccess() {
		helper.callPayItem(activity, position, tradeid2);
	}

	@Override
	public void onFailure(final String msg) {
		// Failure is posted to the main looper so that OrderFailTask's toast and failure handling
		// run on the UI thread.
		Handler handler = new Handler(activity.getMainLooper());
		handler.post(new OrderFailTask(this, msg));
	}
}

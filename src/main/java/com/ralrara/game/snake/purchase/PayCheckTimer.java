/*
 * Re-queries the payment result on each tick; if the countdown ends while the purchase is still in
 * progress, the purchase is reported as failed.
 */
package com.ralrara.game.snake.purchase;

import android.os.CountDownTimer;

class PayCheckTimer extends CountDownTimer {
	final PurchaseHelper helper;

	PayCheckTimer(PurchaseHelper purchaseHelper, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		helper = purchaseHelper;
	}

	@Override
	public void onFinish() {
		helper.isStart = false;
		if (helper.isPaying) {
			helper.onPayFinished(false);
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// 查询支付结果
		helper.queryPayResult();		
	}

}

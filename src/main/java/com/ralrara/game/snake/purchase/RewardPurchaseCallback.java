/*
 * Shows the outcome of the ad reward grant: success toasts the coin count read from helper.reward,
 * and failure shows a network error.
 */
package com.ralrara.game.snake.purchase;

import com.ralrara.game.snake.module.game.util.ToastHelper;

class RewardPurchaseCallback implements PurchaseCallback {
	final RewardAdCallback rewardCallback;

	RewardPurchaseCallback(RewardAdCallback rewardAdCallback) {
		this.rewardCallback = rewardAdCallback;
	}

	@Override
	public void onSuccess() {
		ToastHelper.show("恭喜获得" + rewardCallback.helper.reward + "个金币！");
	}

	@Override
	public void onFailure() {
		ToastHelper.show("网络连接失败！");
	}
}

/*
 * Handles the interstitial ad shown after a failed purchase: a click sets helper.reward from the
 * coin string and grants it through NetApi.buyShieldPack, and the other ad events are ignored.
 */
package com.ralrara.game.snake.purchase;

import cn.ralrara.best.sdk.android.AdvertisingCallBack;

import com.ralrara.game.snake.activity.HomeActivity;
import com.ralrara.game.snake.module.net.NetApi;

class RewardAdCallback implements AdvertisingCallBack {
	final PurchaseHelper helper;

	RewardAdCallback(PurchaseHelper purchaseHelper) {
		helper = purchaseHelper;
	}

	@Override
	public void clickAD(String coin) {
		try {
			helper.reward = Integer.parseInt(coin);
		} catch (NumberFormatException e) {
			// Unparsable coin text gives a random reward from 50 to 99, because a value in [50,
			// 100) is cast down to int.
			helper.reward = (int) (Math.random() * 50 + 50);
			e.printStackTrace();
		}
		NetApi.buyShieldPack(HomeActivity.instance.getApplicationContext(),
				helper.reward, new RewardPurchaseCallback(this));
	}

	@Override
	public void closeAD(String status) {
	}

	@Override
	public void showAD(String status) {
	}

	@Override
	public void award(String status) {
	}
}

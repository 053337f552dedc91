/*
 * Reports the item grant made for a recovered order: success is logged and HomeActivity refreshes
 * user data, while failure is only logged.
 */
package com.ralrara.game.snake.purchase;

import android.util.Log;

import com.ralrara.game.snake.activity.HomeActivity;

class ReplacementCallback implements PurchaseCallback {
	final ReplacementQueryCallback queryCallback;

	ReplacementCallback(ReplacementQueryCallback replacementQueryCallback) {
		this.queryCallback = replacementQueryCallback;
	}

	@Override
	public void onSuccess() {
		Log.i("ReplacementOrder", "补单：道具下发成功");
		HomeActivity.instance.refreshUserData();
	}

	@Override
	public void onFailure() {
		Log.i("ReplacementOrder", "补单：道具下发失败");
	}
}

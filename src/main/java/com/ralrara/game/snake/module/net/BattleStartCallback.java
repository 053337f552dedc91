package com.ralrara.game.snake.module.net;

import com.ralrara.game.snake.helper.loading.LoadingHelper;
import com.ralrara.game.snake.module.login.LoginStore;
import com.ralrara.game.snake.module.login.UserInfo;
import com.ralrara.game.snake.module.net.callback.BuyCallback;
import com.ralrara.game.snake.module.net.callback.NetActionListener;

/**
 * After the server took the battle's items: closes the loading dialog, spends the stamina in the
 * stored user and starts the battle through the listener.
 */
class BattleStartCallback implements BuyCallback {
	private final LoadingHelper loading;
	private final int spriteCounts;
	private final NetActionListener listener;

	BattleStartCallback(LoadingHelper loading, int spriteCounts, NetActionListener listener) {
		this.loading = loading;
		this.spriteCounts = spriteCounts;
		this.listener = listener;
	}

	@Override
	public void onSuccess() {
		loading.dismiss();
		UserInfo userInfo = LoginStore.getUserInfo();
		userInfo.sprite -= spriteCounts;
		LoginStore.saveUserInfo(userInfo);
		if (listener != null) {
			listener.onSuccess();
		}
	}

	@Override
	public void onFailure(String errMsg) {
		loading.dismiss();
		if (listener != null) {
			listener.onMessage(errMsg);
		}
	}
}

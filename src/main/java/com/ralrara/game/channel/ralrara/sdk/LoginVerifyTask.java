/*
 * Posted to the main thread by LoginEventListener, it sends the user id and token held in
 * SdkBridge to the SDK login URL. The response passes through LoginCheckHandler to
 * LoginVerifyCallback.
 */
package com.ralrara.game.channel.ralrara.sdk;

import java.util.HashMap;

import com.ralrara.game.snake.module.net.ApiClient;
import com.ralrara.game.snake.module.net.ApiUrls;
import com.ralrara.game.snake.module.net.callback.LoginCheckHandler;

class LoginVerifyTask implements Runnable {
    final LoginEventListener parent;

    LoginVerifyTask(LoginEventListener sdkEventListener) {
        parent = sdkEventListener;
    }

    @Override
    public void run() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SdkBridge.userId);
        params.put("islogincheck", SdkBridge.userId);
        params.put("token", SdkBridge.userToken);
        ApiClient.post(ApiUrls.SDK_LOGIN_URL, params, new LoginCheckHandler(new LoginVerifyCallback(this)));
    }
}

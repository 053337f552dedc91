package com.ralrara.game.snake.module.home.gift;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;

class FetchNetworkTimeRunnable implements Runnable {

    final InSignView signView;

    FetchNetworkTimeRunnable(InSignView signView) {
        this.signView = signView;
    }

    @Override
    public void run() {
        try {
            URL temp = new URL("https://www.baidu.com");
            URLConnection uc = temp.openConnection();
            uc.connect();
            // getDate returns the response's Date header in epoch milliseconds, or 0 when the
            // header is absent.
            this.signView.serverTime = uc.getDate();
            ((HttpURLConnection) uc).disconnect();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(this.signView.serverTime);
            this.signView.serverTime = c.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as no network, falls back to the device clock.
            this.signView.serverTime = new Date().getTime();
        }
        // loadSignState runs on both the success path and the fallback path.
        this.signView.loadSignState();
    }
}

/*
 * Asks a public web server for a response and takes its HTTP Date header as signView.serverTime.
 * If anything throws, it falls back to the device clock, and loadSignState runs on both paths.
 */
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
            URL url = new URL("https://www.baidu.com");
            URLConnection connection = url.openConnection();
            connection.connect();
            // getDate returns 0 when the response has no Date header, and that 0 is kept as the
            // server time.
            this.signView.serverTime = connection.getDate();
            ((HttpURLConnection) connection).disconnect();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(this.signView.serverTime);
            this.signView.serverTime = calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
            this.signView.serverTime = new Date().getTime();
        }
        this.signView.loadSignState();
    }
}

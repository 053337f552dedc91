/*
 * Background task that reads the current time from the Date header of an HTTP response and falls
 * back to the device clock on any exception. It stores the time in InSignView.serverTime and then
 * asks GameStats for the login time, so TimeCallback can start the countdown.
 */
package com.ralrara.game.snake.module.home.gift;

import com.ralrara.game.snake.helper.settings.GameStats;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;

class SignTimeSyncTask implements Runnable {
    final InSignView inSignView;

    SignTimeSyncTask(InSignView view) {
        this.inSignView = view;
    }

    @Override
    public void run() {
        // 从网络获取当前时间，失败时使用本机时间
        try {
            URL url = new URL("http://www.baidu.com");
            URLConnection connection = url.openConnection();
            connection.connect();
            // getDate gives 0 when the response has no Date header, and that value is kept as is.
            this.inSignView.serverTime = connection.getDate();
            ((HttpURLConnection) connection).disconnect();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(this.inSignView.serverTime);
            this.inSignView.serverTime = calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
            this.inSignView.serverTime = new Date().getTime();
        }

        GameStats.requestLoginTime(new TimeCallback(this));
    }
}

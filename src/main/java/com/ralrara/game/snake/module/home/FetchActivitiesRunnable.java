/*
 * Requests the announcement list when run, handing the result to an ActivitiesFetchListener that
 * reaches back to this runnable's home view.
 */
package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.module.net.NetApi;

/**
 * 发起活动请求 Runnable
 */
class FetchActivitiesRunnable implements Runnable {
    final HomeView homeView;

    FetchActivitiesRunnable(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void run() {
        NetApi.fetchAnnouncement(new ActivitiesFetchListener(this));
    }
}

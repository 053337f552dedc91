package com.ralrara.game.snake.module.home;

import com.ralrara.game.snake.helper.dialog.DialogHelper;
import com.ralrara.game.snake.module.home.activityplanning.ActivityPlanningView;
import com.ralrara.game.snake.module.net.callback.ActivitiesListener;
import com.ralrara.game.snake.module.net.callback.ActivityInfo;

/**
 * 活动拉取回调
 */
class ActivitiesFetchListener implements ActivitiesListener {
    final FetchActivitiesRunnable fetchRunnable;

    ActivitiesFetchListener(FetchActivitiesRunnable fetchRunnable) {
        this.fetchRunnable = fetchRunnable;
    }

    @Override
    public void onActivityLoaded(ActivityInfo info) {
        // The dialog opens only while the home view is attached, and only for activity types 1 and
        // 2; other types are dropped.
        if (this.fetchRunnable.homeView.attached && (info.type == 1 || info.type == 2)) {
            DialogHelper.showDialogView(this.fetchRunnable.homeView.getContext(),
                    new ActivityPlanningView(this.fetchRunnable.homeView.getContext(), info), 1);
        }
    }

    @Override
    public void onError(String msg) {
    }
}

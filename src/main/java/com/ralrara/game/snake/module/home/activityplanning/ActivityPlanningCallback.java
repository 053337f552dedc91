/*
 * Handles the reply to the activity request started by the planning popup's action button. Both
 * outcomes first hide the loading indicator. Success then closes the popup through the view and
 * shows the server message in a confirm dialog. Failure only shows the error as a toast.
 */
package com.ralrara.game.snake.module.home.activityplanning;

import com.ralrara.game.snake.helper.dialog.DialogHelper;
import com.ralrara.game.snake.helper.loading.LoadingHelper;
import com.ralrara.game.snake.module.game.util.ToastHelper;
import com.ralrara.game.snake.module.net.callback.PlanningResultCallback;

class ActivityPlanningCallback implements PlanningResultCallback {
    final ActivityPlanningView view;
    final LoadingHelper loadingHelper;

    ActivityPlanningCallback(ActivityPlanningView view, LoadingHelper loadingHelper) {
        this.view = view;
        this.loadingHelper = loadingHelper;
    }

    @Override
    public void onSuccess(String message) {
        loadingHelper.dismiss();
        view.dismiss();
        DialogHelper.showConfirmDialog(view.getContext(), null, null, message, "确定", null);
    }

    @Override
    public void onFailure(String error) {
        loadingHelper.dismiss();
        ToastHelper.show(error);
    }
}

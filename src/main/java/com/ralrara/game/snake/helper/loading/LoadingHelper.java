/*
 * Keeps one LoadingDialog across calls: show creates it on first use and shows it only when it is
 * not already showing. dismiss cancels it and drops the reference, so the next show builds a new
 * one.
 */
package com.ralrara.game.snake.helper.loading;

import android.content.Context;

public class LoadingHelper {
    private boolean cancelled = false;

    private LoadingDialog dialog;

    public void dismiss() {
        cancelled = false;
        try {
            if (dialog != null && dialog.isShowing()) {
                // cancel goes through LoadingDialog.dismiss, so the minimum display time still
                // applies.
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(Context context, String message, boolean cancellable) {
        try {
            if (dialog == null) {
                dialog = new LoadingDialog(context);
            }
            // While the dialog is already showing, a new message or cancellable value is ignored.
            if (!dialog.isShowing()) {
                dialog.setMessage(message);
                dialog.setCancelable(cancellable);
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

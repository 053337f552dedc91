/*
 * Posted by LoadingDialog to retry a dismiss later; each run calls dismiss again, which checks the
 * minimum display time again.
 */
package com.ralrara.game.snake.helper.loading;

class DismissRunnable implements Runnable {

    final LoadingDialog dialog;

    DismissRunnable(LoadingDialog loadingDialog) {
        dialog = loadingDialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}

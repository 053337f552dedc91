/*
 * Click handler for the sign-in view that closes its dialog only when the clicked view is the
 * close button and a dialog listener has been set.
 */
package com.ralrara.game.snake.module.home.gift;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final InSignView inSignView;

    CloseClickListener(InSignView view) {
        this.inSignView = view;
    }
@Override
    public void onClick(View v) {
        if (v == inSignView.closeButton) {
            if (inSignView.dialogListener != null)inSignView.dialogListener.close();
        }

	}
}

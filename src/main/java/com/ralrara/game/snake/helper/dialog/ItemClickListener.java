/*
 * Handles a tap on one list-dialog row: it dismisses the dialog, then passes the row's zero-based
 * index in the data array to the listener, which must not be null.
 */
package com.ralrara.game.snake.helper.dialog;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    private final ScaledDialog dialog;
    private final ChoiceListener listener;
    private final int index;

    ItemClickListener(ScaledDialog dialog, ChoiceListener listener, int index) {
        this.dialog = dialog;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        listener.onChoice(index);
    }
}

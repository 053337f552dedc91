/*
 * Shared click handler for the gift pack view. The close button closes the dialog, and both the
 * confirm and the coin button report confirmation to the purchase listener, each only when that
 * listener is set.
 */
package com.ralrara.game.snake.module.home.gift;

import android.view.View;

class GiftPackClickListener implements View.OnClickListener {
    final GiftPackView giftPack;

    GiftPackClickListener(GiftPackView view) {
        giftPack = view;
    }

    @Override
    public void onClick(View v) {
        if(v == giftPack.closeButton){
            if (giftPack.dialogListener != null)giftPack.dialogListener.close();
        }else if(v == giftPack.confirmButton || v == giftPack.consumeButton){
            if(giftPack.purchaseListener != null) giftPack.purchaseListener.onConfirm();
        }
    }
}

/*
 * One-method callback that receives the boolean outcome of a sprite grant check.
 */
package com.ralrara.game.snake.module.net;

public interface PurchaseCheckListener {
    void onResult(boolean shouldPurchase);

}

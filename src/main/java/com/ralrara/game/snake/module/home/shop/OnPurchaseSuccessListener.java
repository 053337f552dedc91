/*
 * Single callback the shop calls after any successful pack purchase or coin grant.
 */
package com.ralrara.game.snake.module.home.shop;

public interface OnPurchaseSuccessListener {
    public void onPurchaseSuccess();
}

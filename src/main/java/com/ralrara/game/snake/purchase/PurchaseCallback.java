/*
 * Receives the success or failure of a purchase or an item grant.
 */
package com.ralrara.game.snake.purchase;

public interface PurchaseCallback {
	/**
	 * 购买成功时处理
	 */
	public void onSuccess();
	/**
	 * 购买失败时处理
	 */
	public void onFailure();
}

/*
 * Callback that checkUnconfirmedOrders invokes after posting its pending-order queries.
 */
package com.ralrara.game.snake.purchase;

public interface DoneCallback {
	/**
	 * 执行完成时处理
	 */
	public void onComplete();
}

/*
 * Holds the single xml resource ID, 0x7f050000, with type byte 0x05.
 */
package com.ralrara.game.snake.release;

public final class R$xml {
    public static final int accessibility_service_config=0x7f050000;
  }

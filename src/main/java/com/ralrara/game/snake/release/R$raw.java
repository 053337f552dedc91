/*
 * Holds raw resource IDs with type byte 0x06, numbered 0x7f060000 to 0x7f060006 down the listing,
 * for calls such as openRawResource.
 */
package com.ralrara.game.snake.release;

public final class R$raw {
    public static final int bg=0x7f060000;
    public static final int eat=0x7f060001;
    public static final int end=0x7f060002;
    public static final int jewel=0x7f060003;
    public static final int killing=0x7f060004;
    public static final int shield=0x7f060005;
    public static final int start=0x7f060006;
  }

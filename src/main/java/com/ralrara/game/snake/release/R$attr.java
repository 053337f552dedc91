/*
 * Maps attribute names to Android resource IDs with type byte 0x01, the kind of ID held in the int
 * arrays a view passes when it reads its XML attributes; the 17 values cover 0x7f010000 to
 * 0x7f010010 with no gaps.
 */
package com.ralrara.game.snake.release;

public final class R$attr {
    /**
     * Listing order is not ID order: civ_border_width, listed third, holds the lowest value,
     * 0x7f010000.
     */
    public static final int civ_border_color=0x7f010001;
    public static final int civ_border_overlay=0x7f010002;
    public static final int civ_border_width=0x7f010000;
    public static final int civ_fill_color=0x7f010003;
    public static final int innnerColor=0x7f010010;
    public static final int max=0x7f010005;
    public static final int numberProgressBarStyle=0x7f01000e;
    public static final int outerColor=0x7f01000f;
    public static final int progress=0x7f010004;
    public static final int progress_reached_bar_height=0x7f010008;
    public static final int progress_reached_color=0x7f010007;
    public static final int progress_text_color=0x7f01000b;
    public static final int progress_text_offset=0x7f01000c;
    public static final int progress_text_size=0x7f01000a;
    public static final int progress_text_visibility=0x7f01000d;
    public static final int progress_unreached_bar_height=0x7f010009;
    public static final int progress_unreached_color=0x7f010006;
  }

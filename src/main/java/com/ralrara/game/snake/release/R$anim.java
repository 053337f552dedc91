/*
 * Maps animation names to Android resource IDs, ints of the form 0xPPTTEEEE: package byte 0x7f,
 * type byte 0x04 for all of these, then a 16-bit entry index running from 0x0000 to 0x000d down
 * the listing.
 */
package com.ralrara.game.snake.release;

/**
 * The fields are constant variables, so the compiler copies their numbers into every class that
 * reads them, and a changed value only reaches callers rebuilt against it.
 */
public final class R$anim {
    public static final int dialog_activity_scale_in=0x7f040000;
    public static final int dialog_activity_scale_out=0x7f040001;
    public static final int slide_in=0x7f040002;
    public static final int slide_left_in=0x7f040003;
    public static final int slide_left_out=0x7f040004;
    public static final int slide_out=0x7f040005;
    public static final int slide_right_in=0x7f040006;
    public static final int slide_right_out=0x7f040007;
    public static final int umeng_socialize_fade_in=0x7f040008;
    public static final int umeng_socialize_fade_out=0x7f040009;
    public static final int umeng_socialize_shareboard_animation_in=0x7f04000a;
    public static final int umeng_socialize_shareboard_animation_out=0x7f04000b;
    public static final int umeng_socialize_slide_in_from_bottom=0x7f04000c;
    public static final int umeng_socialize_slide_out_from_bottom=0x7f04000d;
  }

/*
 * Holds style and theme resource IDs with type byte 0x0c; the 28 constants cover every entry from
 * 0x7f0c0000 to 0x7f0c001b once, and are what the platform takes wherever it accepts a theme or
 * style ID, such as a Dialog constructor.
 */
package com.ralrara.game.snake.release;

public final class R$style {
    public static final int Anim_scale=0x7f0c000a;
    public static final int AppTheme=0x7f0c0008;
    public static final int Dialog=0x7f0c0017;
    public static final int DialogActivity=0x7f0c0012;
    public static final int ExitGameDialog=0x7f0c0011;
    public static final int NumberProgressBar_Beauty_Red=0x7f0c0002;
    /**
     * The eight NumberProgressBar_ styles take 0x7f0c0000 to 0x7f0c0007, but not in the
     * alphabetical listing order: Default is 0x7f0c0000, Passing_Green 0x7f0c0001 and
     * Twinkle_Night 0x7f0c0007.
     */
    public static final int NumberProgressBar_Default=0x7f0c0000;
    public static final int NumberProgressBar_Funny_Orange=0x7f0c0006;
    public static final int NumberProgressBar_Grace_Yellow=0x7f0c0005;
    public static final int NumberProgressBar_Passing_Green=0x7f0c0001;
    public static final int NumberProgressBar_Relax_Blue=0x7f0c0004;
    public static final int NumberProgressBar_Twinkle_Night=0x7f0c0007;
    public static final int NumberProgressBar_Warning_Red=0x7f0c0003;
    public static final int PublicDialogActivityStyle=0x7f0c0009;
    public static final int Translucent=0x7f0c0016;
    public static final int colinpay_myDialog=0x7f0c000f;
    public static final int customstyle=0x7f0c0014;
    public static final int customstyles=0x7f0c0015;
    public static final int dialog_full_70_tran=0x7f0c000c;
    public static final int dialog_style=0x7f0c000b;
    public static final int fire_sdk_NoticeDialog=0x7f0c001b;
    public static final int fire_sdk_go_button=0x7f0c0019;
    public static final int fire_sdk_padding=0x7f0c001a;
    public static final int fire_sdk_radioButton_style=0x7f0c0018;
    public static final int slideAnimationStyle=0x7f0c0013;
    public static final int tanchuan_bejing=0x7f0c000e;
    public static final int translate=0x7f0c0010;
    public static final int wp_dialog=0x7f0c000d;
  }

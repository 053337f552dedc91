/*
 * Holds dimension resource IDs with type byte 0x08, 53 constants from 0x7f080000 to 0x7f080034. A
 * name such as dp_10 or sp_12 labels a resource, but the int is only its ID: dp_10 is 0x7f080007,
 * and the actual size has to be read through a call such as getDimensionPixelSize.
 */
package com.ralrara.game.snake.release;

public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f080000;
    public static final int activity_vertical_margin=0x7f080001;
    public static final int avatarSize=0x7f080003;
    public static final int cell_item_width=0x7f080011;
    public static final int def_height=0x7f080002;
    public static final int disabled_alpha_material_dark=0x7f080014;
    public static final int disabled_alpha_material_light=0x7f080015;
    public static final int dp_066=0x7f080005;
    public static final int dp_10=0x7f080007;
    public static final int dp_14=0x7f080008;
    public static final int dp_22=0x7f080009;
    public static final int dp_36=0x7f08000a;
    /**
     * IDs are ordered by entry, not by the size in the name: dp_4 is 0x7f080006, just below dp_10
     * at 0x7f080007, yet it is listed after dp_36 at 0x7f08000a, so neither the values nor the
     * listing can be used to compare sizes.
     */
    public static final int dp_4=0x7f080006;
    public static final int dp_40=0x7f08000b;
    public static final int dp_60=0x7f08000c;
    public static final int dp_72=0x7f08000d;
    public static final int fire_sdk_bt_height=0x7f080031;
    public static final int fire_sdk_bt_weight=0x7f080032;
    public static final int fire_sdk_common_height=0x7f080027;
    public static final int fire_sdk_image_height=0x7f08002f;
    public static final int fire_sdk_image_weight=0x7f080030;
    public static final int fire_sdk_land_margintop5=0x7f08002a;
    public static final int fire_sdk_marginleft15=0x7f08002c;
    public static final int fire_sdk_marginright15=0x7f08002b;
    public static final int fire_sdk_margintop5=0x7f080029;
    public static final int fire_sdk_paddingleft=0x7f080033;
    public static final int fire_sdk_paddingright=0x7f080034;
    public static final int fire_sdk_rb_margintop5=0x7f080028;
    public static final int fire_sdk_subtitle_height=0x7f080026;
    /**
     * The fire_sdk_textNSize IDs count down as the size number in the name goes up:
     * fire_sdk_text22Size is 0x7f080019, fire_sdk_text12Size 0x7f080022, and fire_sdk_text9Size
     * comes after them at 0x7f080023.
     */
    public static final int fire_sdk_text12Size=0x7f080022;
    public static final int fire_sdk_text13Size=0x7f080021;
    public static final int fire_sdk_text14Size=0x7f080020;
    public static final int fire_sdk_text15Size=0x7f08001f;
    public static final int fire_sdk_text16Size=0x7f08001e;
    public static final int fire_sdk_text17Size=0x7f08001d;
    public static final int fire_sdk_text18Size=0x7f08001c;
    public static final int fire_sdk_text19Size=0x7f08001b;
    public static final int fire_sdk_text20Size=0x7f08001a;
    public static final int fire_sdk_text22Size=0x7f080019;
    public static final int fire_sdk_text9Size=0x7f080023;
    public static final int fire_sdk_textmarginleft14=0x7f08002e;
    public static final int fire_sdk_textmarginright8=0x7f08002d;
    public static final int fire_sdk_title_height=0x7f080024;
    public static final int fire_sdk_title_padding=0x7f080025;
    public static final int grid_column_width=0x7f080012;
    public static final int highlight_alpha_material_colored=0x7f080016;
    public static final int highlight_alpha_material_dark=0x7f080017;
    public static final int highlight_alpha_material_light=0x7f080018;
    public static final int smallSpace=0x7f080004;
    public static final int sp_12=0x7f08000e;
    public static final int sp_14=0x7f08000f;
    public static final int sp_16=0x7f080010;
    public static final int spacing_medium=0x7f080013;
  }

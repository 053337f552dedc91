/*
 * Holds color resource IDs with type byte 0x07, running from 0x7f070000 to 0x7f07004a across 75
 * constants. The ints are identifiers, not colors: the ARGB value is read through a resource call
 * such as getColor given one of these IDs. Because the fields are static final with constant
 * initializers, every use is inlined into the calling class, so a changed value only takes effect
 * in callers that are recompiled.
 */
package com.ralrara.game.snake.release;

public final class R$color {
    /**
     * In every _dark and _light pair here the light entry is exactly one above the dark one, for
     * example accent_material_dark 0x7f070000 and accent_material_light 0x7f070001, so dark + 1
     * gives the light ID for these pairs.
     */
    public static final int accent_material_dark=0x7f070000;
    public static final int accent_material_light=0x7f070001;
    public static final int background_floating_material_dark=0x7f070002;
    public static final int background_floating_material_light=0x7f070003;
    public static final int background_material_dark=0x7f070004;
    public static final int background_material_light=0x7f070005;
    public static final int bright_foreground_disabled_material_dark=0x7f070006;
    public static final int bright_foreground_disabled_material_light=0x7f070007;
    public static final int bright_foreground_inverse_material_dark=0x7f070008;
    public static final int bright_foreground_inverse_material_light=0x7f070009;
    public static final int bright_foreground_material_dark=0x7f07000a;
    public static final int bright_foreground_material_light=0x7f07000b;
    public static final int button_material_dark=0x7f07000c;
    public static final int button_material_light=0x7f07000d;
    public static final int colorAccent=0x7f07000e;
    /**
     * Passing colorPrimary, 0x7f07000f, straight to a method that expects an ARGB int would be
     * read as alpha 0x7f over RGB 0x07000f, a half-transparent near-black, instead of the color
     * stored under this ID.
     */
    public static final int colorPrimary=0x7f07000f;
    public static final int colorPrimaryDark=0x7f070010;
    public static final int color_70_transparent=0x7f070011;
    public static final int color_half_transparent=0x7f070012;
    public static final int color_trasparent=0x7f070013;
    public static final int dialog_item_select_normal=0x7f070014;
    public static final int dialog_item_select_pressed=0x7f070015;
    public static final int dim_foreground_disabled_material_dark=0x7f070016;
    public static final int dim_foreground_disabled_material_light=0x7f070017;
    public static final int dim_foreground_material_dark=0x7f070018;
    public static final int dim_foreground_material_light=0x7f070019;
    /**
     * The three fire_sdk_ colors sit at 0x7f070047 to 0x7f070049, near the top of the range and
     * not where their place in the listing suggests; fire_sdk_text_content, listed third of them,
     * has the lowest of the three values.
     */
    public static final int fire_sdk_login_regist_forgetps=0x7f070048;
    public static final int fire_sdk_regist_change_ps=0x7f070049;
    public static final int fire_sdk_text_content=0x7f070047;
    public static final int foreground_material_dark=0x7f07001a;
    public static final int foreground_material_light=0x7f07001b;
    /**
     * game_rank_color, game_rank_name and game_rank_numb are consecutive, 0x7f07001c to
     * 0x7f07001e, so within this trio the listing and the numbering agree.
     */
    public static final int game_rank_color=0x7f07001c;
    public static final int game_rank_name=0x7f07001d;
    public static final int game_rank_numb=0x7f07001e;
    /**
     * game_type_bt_tx_color holds 0x7f07004a, the highest value in this class, although it is
     * listed among the g entries.
     */
    public static final int game_type_bt_tx_color=0x7f07004a;
    public static final int highlighted_text_material_dark=0x7f07001f;
    public static final int highlighted_text_material_light=0x7f070020;
    public static final int hint_foreground_material_dark=0x7f070021;
    public static final int hint_foreground_material_light=0x7f070022;
    public static final int list_bg=0x7f070023;
    public static final int material_blue_grey_800=0x7f070024;
    public static final int material_blue_grey_900=0x7f070025;
    public static final int material_blue_grey_950=0x7f070026;
    public static final int material_deep_teal_200=0x7f070027;
    public static final int material_deep_teal_500=0x7f070028;
    public static final int material_grey_100=0x7f070029;
    public static final int material_grey_300=0x7f07002a;
    public static final int material_grey_50=0x7f07002b;
    public static final int material_grey_600=0x7f07002c;
    public static final int material_grey_800=0x7f07002d;
    public static final int material_grey_850=0x7f07002e;
    public static final int material_grey_900=0x7f07002f;
    public static final int primary_dark_material_dark=0x7f070030;
    public static final int primary_dark_material_light=0x7f070031;
    public static final int primary_material_dark=0x7f070032;
    public static final int primary_material_light=0x7f070033;
    public static final int primary_text_default_material_dark=0x7f070034;
    public static final int primary_text_default_material_light=0x7f070035;
    public static final int primary_text_disabled_material_dark=0x7f070036;
    public static final int primary_text_disabled_material_light=0x7f070037;
    public static final int red_touch=0x7f070038;
    public static final int ripple_material_dark=0x7f070039;
    public static final int ripple_material_light=0x7f07003a;
    public static final int secondary_text_default_material_dark=0x7f07003b;
    public static final int secondary_text_default_material_light=0x7f07003c;
    public static final int secondary_text_disabled_material_dark=0x7f07003d;
    public static final int secondary_text_disabled_material_light=0x7f07003e;
    public static final int switch_thumb_disabled_material_dark=0x7f07003f;
    public static final int switch_thumb_disabled_material_light=0x7f070040;
    public static final int switch_thumb_normal_material_dark=0x7f070041;
    public static final int switch_thumb_normal_material_light=0x7f070042;
    /**
     * tanchuang_touming is 0x7f070046 while text_color, listed right after it, is 0x7f070043,
     * another spot where value order and listing order part ways.
     */
    public static final int tanchuang_touming=0x7f070046;
    public static final int text_color=0x7f070043;
    public static final int title_red=0x7f070044;
    public static final int white=0x7f070045;
  }

/*
 * Holds layout resource IDs with type byte 0x03, the values handed to setContentView or a
 * LayoutInflater to build a view tree. They run from 0x7f030000 for activity_clip to 0x7f03004d
 * for webview_ui across 78 constants, climbing in listing order. A layout ID and a view ID can
 * share a name with different values, as webview_ui does here and at 0x7f0901b4 in R$id; both are
 * plain ints, so passing one where the other is expected compiles but looks up a different
 * resource.
 */
package com.ralrara.game.snake.release;

public final class R$layout {
    public static final int activity_clip=0x7f030000;
    public static final int activity_dialog_update_view=0x7f030001;
    public static final int activity_home=0x7f030002;
    public static final int activity_main=0x7f030003;
    public static final int activity_start=0x7f030004;
    public static final int activity_startupadpage=0x7f030005;
    /**
     * Layout value = 0x7f030000 + position in the listing counted from zero: charu_chuang is
     * seventh, so 0x7f030006, and hengfu_chuang, 39th, is 0x7f030026; this only holds while the
     * listing and the entry order match as they do here.
     */
    public static final int charu_chuang=0x7f030006;
    public static final int def_load_more_failed=0x7f030007;
    public static final int def_loading=0x7f030008;
    public static final int dialog_common_view=0x7f030009;
    public static final int dialog_exit_view=0x7f03000a;
    public static final int dialog_main_view=0x7f03000b;
    public static final int dialog_view=0x7f03000c;
    public static final int fire_sdk_account_name_set=0x7f03000d;
    /**
     * fire_sdk_basepager as a layout is 0x7f03000e, while the view ID of the same name in R$id is
     * 0x7f090040; the fire_sdk_ layouts as a whole take 0x7f03000d to 0x7f03001f.
     */
    public static final int fire_sdk_basepager=0x7f03000e;
    public static final int fire_sdk_customer_servive=0x7f03000f;
    public static final int fire_sdk_dialog_exit=0x7f030010;
    public static final int fire_sdk_download_page=0x7f030011;
    public static final int fire_sdk_gift_item=0x7f030012;
    public static final int fire_sdk_goodiebag=0x7f030013;
    public static final int fire_sdk_goodiebag_detail_page=0x7f030014;
    public static final int fire_sdk_init_layout=0x7f030015;
    public static final int fire_sdk_login_page=0x7f030016;
    public static final int fire_sdk_mine_center=0x7f030017;
    public static final int fire_sdk_modify_password_page=0x7f030018;
    public static final int fire_sdk_notice_dialog=0x7f030019;
    public static final int fire_sdk_phone_regist_page=0x7f03001a;
    public static final int fire_sdk_quick_regist_success_page=0x7f03001b;
    public static final int fire_sdk_reset_password_page=0x7f03001c;
    public static final int fire_sdk_set_email_page=0x7f03001d;
    public static final int fire_sdk_title=0x7f03001e;
    public static final int fire_sdk_user_center=0x7f03001f;
    public static final int game_info_view=0x7f030020;
    public static final int game_over_view=0x7f030021;
    public static final int game_rank=0x7f030022;
    public static final int game_rank_item=0x7f030023;
    public static final int head_icon_select=0x7f030024;
    public static final int head_icon_view=0x7f030025;
    public static final int hengfu_chuang=0x7f030026;
    public static final int home_activity_planning=0x7f030027;
    public static final int home_gift_pack_view=0x7f030028;
    public static final int home_insign_view=0x7f030029;
    public static final int home_login_info_view=0x7f03002a;
    public static final int home_setting_view=0x7f03002b;
    public static final int home_user_main_view=0x7f03002c;
    public static final int home_view=0x7f03002d;
    public static final int home_visitor_info_view=0x7f03002e;
    /**
     * The four inner_dialog_ layouts are consecutive, 0x7f03002f to 0x7f030032, with the two
     * double_content variants between inner_dialog_tip_double_bt and inner_dialog_tip_single_bt.
     */
    public static final int inner_dialog_tip_double_bt=0x7f03002f;
    public static final int inner_dialog_tip_double_content_double_bt=0x7f030030;
    public static final int inner_dialog_tip_double_content_single_bt=0x7f030031;
    public static final int inner_dialog_tip_single_bt=0x7f030032;
    /**
     * insign_item_view as a layout is 0x7f030033, and R$id has a view ID of the same name at
     * 0x7f090129; only the type byte and entry tell the two apart.
     */
    public static final int insign_item_view=0x7f030033;
    public static final int item_avatar_modify=0x7f030034;
    public static final int kuangjie_fangshi=0x7f030035;
    public static final int myprogressdialog=0x7f030036;
    public static final int permission_activity=0x7f030037;
    public static final int qiang_chuang=0x7f030038;
    public static final int rank_list_item=0x7f030039;
    public static final int rank_view=0x7f03003a;
    public static final int rule_view=0x7f03003b;
    public static final int share_gain_coin_view=0x7f03003c;
    public static final int share_view=0x7f03003d;
    public static final int shop_view=0x7f03003e;
    /**
     * skin_cell_view and skin_mini_cell_view are adjacent layouts, 0x7f03003f and 0x7f030040,
     * followed by skin_view at 0x7f030041.
     */
    public static final int skin_cell_view=0x7f03003f;
    public static final int skin_mini_cell_view=0x7f030040;
    public static final int skin_view=0x7f030041;
    public static final int startupadpager=0x7f030042;
    public static final int tanchuang_zhu_chuang=0x7f030043;
    public static final int task_nofity_layout=0x7f030044;
    public static final int toast=0x7f030045;
    public static final int txia_video_layout=0x7f030046;
    public static final int txia_webview_layout=0x7f030047;
    public static final int txiazai_xuanka=0x7f030048;
    public static final int txiazing_xuanka=0x7f030049;
    public static final int view_avatar_modify=0x7f03004a;
    public static final int view_loading=0x7f03004b;
    public static final int view_nickname_modify=0x7f03004c;
    public static final int webview_ui=0x7f03004d;
  }

/*
 * Holds drawable resource IDs with type byte 0x02, 418 constants from 0x7f020000 for the first
 * listed entry to 0x7f0201a1 for the last, and in this class the values climb in the same order as
 * the listing. Callers hand these ints to resource calls such as setImageResource or getDrawable.
 * They are identifiers, so comparing or storing them only means something against the resource
 * table they belong to.
 */
package com.ralrara.game.snake.release;

public final class R$drawable {
    /**
     * Entry index 0x0000 starts the drawable range; the type byte 0x02 in the third byte is what
     * keeps this value apart from 0x7f030000, the first layout ID, so a drawable ID and a layout
     * ID with the same entry number are never equal.
     */
    public static final int activity_planning_close_bt=0x7f020000;
    public static final int add_picture=0x7f020001;
    public static final int anim_loading=0x7f020002;
    public static final int avatar_title=0x7f020003;
    /**
     * The back_ entries take 0x7f020004 to 0x7f020008 in listing order; back_icon_normal is
     * 0x7f020006 and back_icon_press 0x7f020007, so the pressed ID is normal + 1 for this pair.
     */
    public static final int back_btn_normal=0x7f020004;
    public static final int back_icon_green=0x7f020005;
    public static final int back_icon_normal=0x7f020006;
    public static final int back_icon_press=0x7f020007;
    public static final int back_icon_small=0x7f020008;
    public static final int badge_ifaux=0x7f020009;
    /**
     * body1 to body8 are consecutive, 0x7f02000a to 0x7f020011, and their single-digit suffixes
     * keep name order and value order aligned: body1 + 3 is 0x7f02000d, which is body4. That
     * arithmetic holds only for this run and only while no entry lands among them.
     */
    public static final int body1=0x7f02000a;
    public static final int body2=0x7f02000b;
    public static final int body3=0x7f02000c;
    public static final int body4=0x7f02000d;
    public static final int body5=0x7f02000e;
    public static final int body6=0x7f02000f;
    public static final int body7=0x7f020010;
    public static final int body8=0x7f020011;
    /**
     * Each button state is its own ID: btn_ok_disable, btn_ok_normal and btn_ok_pressed are
     * 0x7f020016, 0x7f020017 and 0x7f020018, while the cancel set has only normal and pressed at
     * 0x7f020012 and 0x7f020013, so the two sets do not line up slot for slot.
     */
    public static final int btn_cancel_normal=0x7f020012;
    public static final int btn_cancel_pressed=0x7f020013;
    public static final int btn_dialog_cancel=0x7f020014;
    public static final int btn_dialog_ok=0x7f020015;
    public static final int btn_ok_disable=0x7f020016;
    public static final int btn_ok_normal=0x7f020017;
    public static final int btn_ok_pressed=0x7f020018;
    public static final int buy_bt_sel=0x7f020019;
    public static final int cancel_bt=0x7f02001a;
    public static final int choose_icon=0x7f02001b;
    public static final int consume_coin_bt_bg=0x7f02001c;
    public static final int d_xiazai_ting_st=0x7f02001d;
    public static final int d_xiazai_xiang_bjing=0x7f02001e;
    public static final int d_xiazai_yizhuang=0x7f02001f;
    public static final int d_xiazai_zhuang=0x7f020020;
    public static final int d_xiazai_zhuangtai=0x7f020021;
    public static final int default_head_icon=0x7f020022;
    public static final int dialog_back=0x7f020023;
    public static final int dialog_item_selector=0x7f020024;
    public static final int dialog_title_back=0x7f020025;
    /**
     * exit_game_cancel_normal and _press are 0x7f020026 and 0x7f020027, exit_game_sure_normal and
     * _press 0x7f020028 and 0x7f020029; in both pairs the press variant is the normal value plus
     * one.
     */
    public static final int exit_game_cancel_normal=0x7f020026;
    public static final int exit_game_cancel_press=0x7f020027;
    public static final int exit_game_sure_normal=0x7f020028;
    public static final int exit_game_sure_press=0x7f020029;
    public static final int eye=0x7f02002a;
    public static final int filled_box=0x7f02002b;
    /**
     * fire_float_icon, fire_float_icon_1 and fire_float_icon_2 are 0x7f02002c, 0x7f02002d and
     * 0x7f02002e; the unsuffixed name comes first, so member n of the set is 0x7f02002c + n for n
     * from 0 to 2.
     */
    public static final int fire_float_icon=0x7f02002c;
    public static final int fire_float_icon_1=0x7f02002d;
    public static final int fire_float_icon_2=0x7f02002e;
    public static final int fire_login_account=0x7f02002f;
    public static final int fire_login_arrow=0x7f020030;
    public static final int fire_login_dark=0x7f020031;
    public static final int fire_login_input_bg=0x7f020032;
    public static final int fire_login_loading=0x7f020033;
    public static final int fire_login_password=0x7f020034;
    public static final int fire_login_text_delete_h=0x7f020035;
    public static final int fire_login_text_delete_normal=0x7f020036;
    /**
     * The fire_sdk_ drawables form one block from fire_sdk_bg_u at 0x7f020037 to
     * fire_sdk_yonghu_selector at 0x7f020074, 62 constants with no other prefix among them.
     */
    public static final int fire_sdk_bg_u=0x7f020037;
    public static final int fire_sdk_btn_1=0x7f020038;
    public static final int fire_sdk_btn_2=0x7f020039;
    public static final int fire_sdk_commontitlebar_back_selector=0x7f02003a;
    public static final int fire_sdk_deline=0x7f02003b;
    /**
     * The fire_sdk_ name and name_c pairs are adjacent with the _c variant one higher in all five
     * of them: download 0x7f02003c/0x7f02003d, fanhui 0x7f02003f/0x7f020040, goodbag
     * 0x7f020043/0x7f020044, kefu 0x7f02004a/0x7f02004b and yonghu 0x7f020071/0x7f020072.
     */
    public static final int fire_sdk_download=0x7f02003c;
    public static final int fire_sdk_download_c=0x7f02003d;
    public static final int fire_sdk_email=0x7f02003e;
    public static final int fire_sdk_fanhui=0x7f02003f;
    public static final int fire_sdk_fanhui_c=0x7f020040;
    public static final int fire_sdk_go=0x7f020041;
    public static final int fire_sdk_goback=0x7f020042;
    public static final int fire_sdk_goodbag=0x7f020043;
    public static final int fire_sdk_goodbag_c=0x7f020044;
    public static final int fire_sdk_goodiebag_selector=0x7f020045;
    public static final int fire_sdk_goodiebag_sml=0x7f020046;
    public static final int fire_sdk_hengxian=0x7f020047;
    public static final int fire_sdk_init_img=0x7f020048;
    public static final int fire_sdk_init_pic=0x7f020049;
    public static final int fire_sdk_kefu=0x7f02004a;
    public static final int fire_sdk_kefu_c=0x7f02004b;
    public static final int fire_sdk_kefu_selector=0x7f02004c;
    public static final int fire_sdk_line=0x7f02004d;
    public static final int fire_sdk_line_divider=0x7f02004e;
    public static final int fire_sdk_lock_1=0x7f02004f;
    public static final int fire_sdk_lock_2=0x7f020050;
    public static final int fire_sdk_login_bacground=0x7f020051;
    public static final int fire_sdk_login_regist_bg=0x7f020052;
    public static final int fire_sdk_mb=0x7f020053;
    public static final int fire_sdk_menu_radiobutton_checked_textcolor_selector=0x7f020054;
    public static final int fire_sdk_phone_regist_bg=0x7f020055;
    public static final int fire_sdk_ps_hide=0x7f020056;
    public static final int fire_sdk_ps_new=0x7f020057;
    public static final int fire_sdk_ps_old=0x7f020058;
    public static final int fire_sdk_ps_shouji=0x7f020059;
    public static final int fire_sdk_ps_show=0x7f02005a;
    public static final int fire_sdk_qq=0x7f02005b;
    public static final int fire_sdk_regist_succes=0x7f02005c;
    public static final int fire_sdk_regist_success_bg=0x7f02005d;
    public static final int fire_sdk_sdk_bg=0x7f02005e;
    public static final int fire_sdk_sdk_bg_edit_two=0x7f02005f;
    public static final int fire_sdk_sdk_btn_stroke=0x7f020060;
    public static final int fire_sdk_sdk_center_commit_button=0x7f020061;
    public static final int fire_sdk_sdk_commit_normal=0x7f020062;
    public static final int fire_sdk_sdk_commit_press=0x7f020063;
    public static final int fire_sdk_sdk_edit_three_bg=0x7f020064;
    public static final int fire_sdk_sdk_login_in=0x7f020065;
    public static final int fire_sdk_sdk_login_into=0x7f020066;
    public static final int fire_sdk_sdk_login_out=0x7f020067;
    public static final int fire_sdk_sdk_spalns_login=0x7f020068;
    public static final int fire_sdk_settingbutton_selector=0x7f020069;
    public static final int fire_sdk_shape_circle_rect_white=0x7f02006a;
    public static final int fire_sdk_shuxian=0x7f02006b;
    public static final int fire_sdk_shuxian1=0x7f02006c;
    public static final int fire_sdk_ralrara_logo=0x7f02006d;
    public static final int fire_sdk_xiankuang1=0x7f02006e;
    public static final int fire_sdk_xiankuang3=0x7f02006f;
    public static final int fire_sdk_xiazai_selector=0x7f020070;
    public static final int fire_sdk_yonghu=0x7f020071;
    public static final int fire_sdk_yonghu_c=0x7f020072;
    public static final int fire_sdk_yonghu_et=0x7f020073;
    public static final int fire_sdk_yonghu_selector=0x7f020074;
    public static final int game_name_icon=0x7f020075;
    public static final int game_over_view_title=0x7f020076;
    public static final int game_rank_bg=0x7f020077;
    /**
     * game_type_icon_endless_normal and _press (0x7f02007a, 0x7f02007b) and
     * game_type_icon_limit_normal and _press (0x7f02007c, 0x7f02007d) pair as +1, while
     * game_type_endless_bt at 0x7f020078 and game_type_limit_bt at 0x7f02007e are not adjacent to
     * each other.
     */
    public static final int game_type_endless_bt=0x7f020078;
    public static final int game_type_icon_0=0x7f020079;
    public static final int game_type_icon_endless_normal=0x7f02007a;
    public static final int game_type_icon_endless_press=0x7f02007b;
    public static final int game_type_icon_limit_normal=0x7f02007c;
    public static final int game_type_icon_limit_press=0x7f02007d;
    public static final int game_type_limit_bt=0x7f02007e;
    public static final int get_free_coins=0x7f02007f;
    /**
     * gift_coin and gift_coin_gray are 0x7f020080 and 0x7f020081; gift_confirm_bn_normal and
     * _press (0x7f020082, 0x7f020083) and gift_gain_bn_normal and _press (0x7f020087, 0x7f020088)
     * keep the +1 pattern, with the two gift_confirm_bt_sel entries at 0x7f020084 and 0x7f020085
     * between them.
     */
    public static final int gift_coin=0x7f020080;
    public static final int gift_coin_gray=0x7f020081;
    public static final int gift_confirm_bn_normal=0x7f020082;
    public static final int gift_confirm_bn_press=0x7f020083;
    public static final int gift_confirm_bt_sel=0x7f020084;
    public static final int gift_confirm_bt_sel_2=0x7f020085;
    public static final int gift_draw_sprite_title=0x7f020086;
    public static final int gift_gain_bn_normal=0x7f020087;
    public static final int gift_gain_bn_press=0x7f020088;
    public static final int gift_pack_bg=0x7f020089;
    public static final int gift_pack_exit_title=0x7f02008a;
    public static final int gift_pack_inner_bg=0x7f02008b;
    public static final int gift_pack_limit_title=0x7f02008c;
    public static final int gift_pack_noviciate_title=0x7f02008d;
    public static final int gift_purchase_shield_title=0x7f02008e;
    public static final int gift_purchase_skin_title=0x7f02008f;
    public static final int gift_purchase_sprite_title=0x7f020090;
    public static final int gift_shield=0x7f020091;
    public static final int gift_skin_item_bg=0x7f020092;
    public static final int gift_sprite=0x7f020093;
    public static final int guide_1=0x7f020094;
    public static final int guide_2=0x7f020095;
    public static final int head_icon_mask=0x7f020096;
    public static final int head_icon_red=0x7f020097;
    public static final int health_game=0x7f020098;
    public static final int home_activity_bt=0x7f020099;
    public static final int home_activity_bt_sel=0x7f02009a;
    public static final int home_bg=0x7f02009b;
    public static final int home_buy_bt_normal=0x7f02009c;
    public static final int home_buy_bt_press=0x7f02009d;
    /**
     * Nine home_ buttons, namely challenge, endless, rank, role, setting, share, shield, shop and
     * skin, come as _normal, _press and _sel triples with consecutive values, for example
     * home_challenge_bt at 0x7f02009e, 0x7f02009f and 0x7f0200a0. home_buy_bt has no _sel entry,
     * and the page buttons split their _sel entries off under other names: home_left_page_bt_sel
     * is 0x7f0200a5 but home_page_left_bt_normal is 0x7f0200ac.
     */
    public static final int home_challenge_bt_normal=0x7f02009e;
    public static final int home_challenge_bt_press=0x7f02009f;
    public static final int home_challenge_bt_sel=0x7f0200a0;
    public static final int home_coin_bg=0x7f0200a1;
    public static final int home_endless_bt_normal=0x7f0200a2;
    public static final int home_endless_bt_press=0x7f0200a3;
    public static final int home_endless_bt_sel=0x7f0200a4;
    public static final int home_left_page_bt_sel=0x7f0200a5;
    /**
     * The limit gift button has two parallel sets, plain and with a trailing 2:
     * home_limit_gift_bt_sel 0x7f0200a6 and _sel2 0x7f0200a7, pack_bt_normal 0x7f0200a8 and
     * normal2 0x7f0200a9, pack_bt_press 0x7f0200aa and press2 0x7f0200ab, so each 2 variant is its
     * plain ID + 1.
     */
    public static final int home_limit_gift_bt_sel=0x7f0200a6;
    public static final int home_limit_gift_bt_sel2=0x7f0200a7;
    public static final int home_limit_gift_pack_bt_normal=0x7f0200a8;
    public static final int home_limit_gift_pack_bt_normal2=0x7f0200a9;
    public static final int home_limit_gift_pack_bt_press=0x7f0200aa;
    public static final int home_limit_gift_pack_bt_press2=0x7f0200ab;
    public static final int home_page_left_bt_normal=0x7f0200ac;
    public static final int home_page_left_bt_press=0x7f0200ad;
    public static final int home_page_right_bt_normal=0x7f0200ae;
    public static final int home_page_right_bt_press=0x7f0200af;
    public static final int home_rank_bt_normal=0x7f0200b0;
    public static final int home_rank_bt_press=0x7f0200b1;
    public static final int home_rank_bt_sel=0x7f0200b2;
    public static final int home_right_page_bt_sel=0x7f0200b3;
    public static final int home_role_bt_normal=0x7f0200b4;
    public static final int home_role_bt_press=0x7f0200b5;
    public static final int home_role_bt_sel=0x7f0200b6;
    public static final int home_setting_bt_normal=0x7f0200b7;
    public static final int home_setting_bt_press=0x7f0200b8;
    public static final int home_setting_bt_sel=0x7f0200b9;
    public static final int home_share_bt_normal=0x7f0200ba;
    public static final int home_share_bt_press=0x7f0200bb;
    public static final int home_share_bt_sel=0x7f0200bc;
    public static final int home_shield_bt_normal=0x7f0200bd;
    public static final int home_shield_bt_press=0x7f0200be;
    public static final int home_shield_bt_sel=0x7f0200bf;
    public static final int home_shop_bt_normal=0x7f0200c0;
    public static final int home_shop_bt_press=0x7f0200c1;
    public static final int home_shop_bt_sel=0x7f0200c2;
    public static final int home_shop_icon=0x7f0200c3;
    public static final int home_skin_bt_normal=0x7f0200c4;
    public static final int home_skin_bt_press=0x7f0200c5;
    public static final int home_skin_bt_sel=0x7f0200c6;
    public static final int home_sprite_bg=0x7f0200c7;
    /**
     * The inner_dialog_ entries run from 0x7f0200c8 to 0x7f0200d3: the sel_ ones fill 0x7f0200c8
     * to 0x7f0200cc, then the shape_ normal and press pairs follow with each press one above its
     * normal, for example shape_sure_normal 0x7f0200d1 and shape_sure_press 0x7f0200d2, and
     * shape_tl closes the run.
     */
    public static final int inner_dialog_exit_sel_cancel_bt=0x7f0200c8;
    public static final int inner_dialog_exit_sel_sure_bt=0x7f0200c9;
    public static final int inner_dialog_sel_bottom_item=0x7f0200ca;
    public static final int inner_dialog_sel_cancel_bt=0x7f0200cb;
    public static final int inner_dialog_sel_sure_bt=0x7f0200cc;
    public static final int inner_dialog_shape_bottom_normal=0x7f0200cd;
    public static final int inner_dialog_shape_bottom_press=0x7f0200ce;
    public static final int inner_dialog_shape_cancel_normal=0x7f0200cf;
    public static final int inner_dialog_shape_cancel_press=0x7f0200d0;
    public static final int inner_dialog_shape_sure_normal=0x7f0200d1;
    public static final int inner_dialog_shape_sure_press=0x7f0200d2;
    public static final int inner_dialog_shape_tl=0x7f0200d3;
    public static final int insign_got=0x7f0200d4;
    public static final int insign_title=0x7f0200d5;
    public static final int invite_shape_normal=0x7f0200d6;
    /**
     * The twelve loading_anim_NN entries are consecutive, 0x7f0200d7 to 0x7f0200e2; the
     * zero-padded suffix keeps name and value order aligned, so frame k, for k from 1 to 12, is
     * 0x7f0200d6 + k, for example loading_anim_10 is 0x7f0200e0.
     */
    public static final int loading_anim_01=0x7f0200d7;
    public static final int loading_anim_02=0x7f0200d8;
    public static final int loading_anim_03=0x7f0200d9;
    public static final int loading_anim_04=0x7f0200da;
    public static final int loading_anim_05=0x7f0200db;
    public static final int loading_anim_06=0x7f0200dc;
    public static final int loading_anim_07=0x7f0200dd;
    public static final int loading_anim_08=0x7f0200de;
    public static final int loading_anim_09=0x7f0200df;
    public static final int loading_anim_10=0x7f0200e0;
    public static final int loading_anim_11=0x7f0200e1;
    public static final int loading_anim_12=0x7f0200e2;
    public static final int lock=0x7f0200e3;
    public static final int login_icon_qq_normal=0x7f0200e4;
    public static final int login_icon_qq_press=0x7f0200e5;
    public static final int login_icon_weichat_normal=0x7f0200e6;
    public static final int login_icon_weichat_press=0x7f0200e7;
    public static final int login_modify_nick_bt_bg=0x7f0200e8;
    public static final int login_qq_sel=0x7f0200e9;
    public static final int login_wx_sel=0x7f0200ea;
    public static final int map=0x7f0200eb;
    public static final int map_01=0x7f0200ec;
    public static final int nick_name_shield=0x7f0200ed;
    /**
     * node1 to node13 are numbered by the text order of their names, not by the number in them:
     * node1 is 0x7f0200ee, node10 to node13 follow at 0x7f0200ef to 0x7f0200f2, and only then
     * node2 to node9 at 0x7f0200f3 to 0x7f0200fa. So nodeN is not node1 + (N - 1); node2 is node1
     * + 5.
     */
    public static final int node1=0x7f0200ee;
    public static final int node10=0x7f0200ef;
    public static final int node11=0x7f0200f0;
    public static final int node12=0x7f0200f1;
    public static final int node13=0x7f0200f2;
    public static final int node2=0x7f0200f3;
    public static final int node3=0x7f0200f4;
    public static final int node4=0x7f0200f5;
    public static final int node5=0x7f0200f6;
    public static final int node6=0x7f0200f7;
    public static final int node7=0x7f0200f8;
    public static final int node8=0x7f0200f9;
    public static final int node9=0x7f0200fa;
    public static final int operate_left_show_image=0x7f0200fb;
    public static final int operate_pref_icon=0x7f0200fc;
    public static final int operate_right_show_image=0x7f0200fd;
    public static final int rank_bg=0x7f0200fe;
    public static final int rank_bg_left=0x7f0200ff;
    public static final int rank_bg_right=0x7f020100;
    public static final int rank_icon=0x7f020101;
    public static final int rank_item_bg=0x7f020102;
    public static final int rank_list_bg=0x7f020103;
    public static final int rank_list_item_bg=0x7f020104;
    /**
     * The rank_view_ backgrounds come as choose and unchoose pairs, kill at 0x7f020105/0x7f020106
     * and length at 0x7f020107/0x7f020108, followed by the five rank_view_title entries from
     * 0x7f020109 to 0x7f02010d.
     */
    public static final int rank_view_kill_rank_bg_choose=0x7f020105;
    public static final int rank_view_kill_rank_bg_unchoose=0x7f020106;
    public static final int rank_view_length_rank_bg_choose=0x7f020107;
    public static final int rank_view_length_rank_bg_unchoose=0x7f020108;
    public static final int rank_view_title_bg=0x7f020109;
    public static final int rank_view_title_kill_bg=0x7f02010a;
    public static final int rank_view_title_length_bg=0x7f02010b;
    public static final int rank_view_title_nick_bg=0x7f02010c;
    public static final int rank_view_title_rank_bg=0x7f02010d;
    public static final int restart_icon=0x7f02010e;
    /**
     * revive_bt_sel, revive_icon, revive_normal and revive_press are consecutive, 0x7f02010f to
     * 0x7f020112, with press one above normal.
     */
    public static final int revive_bt_sel=0x7f02010f;
    public static final int revive_icon=0x7f020110;
    public static final int revive_normal=0x7f020111;
    public static final int revive_press=0x7f020112;
    public static final int rule_icon=0x7f020113;
    public static final int sample_footer_loading=0x7f020114;
    public static final int sample_footer_loading_progress=0x7f020115;
    public static final int secend_icon=0x7f020116;
    public static final int sel_back_bt=0x7f020117;
    public static final int sel_ff5758=0x7f020118;
    public static final int sel_ff5959=0x7f020119;
    public static final int setting_account_icon=0x7f02011a;
    public static final int setting_icon=0x7f02011b;
    public static final int setting_music_icon=0x7f02011c;
    public static final int setting_title=0x7f02011d;
    public static final int shape_dialog=0x7f02011e;
    public static final int shape_ff5758=0x7f02011f;
    public static final int shape_ff5758_press=0x7f020120;
    public static final int shape_ff5959_normal=0x7f020121;
    public static final int shape_ff5959_press=0x7f020122;
    public static final int shape_gray_d8d8d8=0x7f020123;
    public static final int shape_head_mask=0x7f020124;
    public static final int shape_head_mask_small=0x7f020125;
    public static final int shape_red_half_top=0x7f020126;
    public static final int shape_white=0x7f020127;
    public static final int share_gain_close_icon=0x7f020128;
    public static final int share_icon=0x7f020129;
    public static final int share_icon_coins=0x7f02012a;
    public static final int shield=0x7f02012b;
    public static final int shield_body_border=0x7f02012c;
    public static final int shield_head_border=0x7f02012d;
    /**
     * shop_item1 to shop_item6 are consecutive, 0x7f02012e to 0x7f020133, so shop_itemN is
     * 0x7f02012d + N for N from 1 to 6.
     */
    public static final int shop_item1=0x7f02012e;
    public static final int shop_item2=0x7f02012f;
    public static final int shop_item3=0x7f020130;
    public static final int shop_item4=0x7f020131;
    public static final int shop_item5=0x7f020132;
    public static final int shop_item6=0x7f020133;
    public static final int shop_title=0x7f020134;
    public static final int show_cion=0x7f020135;
    public static final int show_score=0x7f020136;
    public static final int sina_web_default=0x7f020137;
    /**
     * Skin images are numbered by text order, so skins 10 to 18 come before skin 1: skin_10_body1
     * is 0x7f020138 and skin_1_body1 0x7f020150. The part lists differ by skin: skins 1 to 5 have
     * body1, body2, body3 and head, skin 1 also a tail; skins 6 to 15 have body1, body2 and head;
     * skins 16 to 18 have one body and a head, 57 entries in all up to 0x7f020170.
     */
    public static final int skin_10_body1=0x7f020138;
    public static final int skin_10_body2=0x7f020139;
    public static final int skin_10_head=0x7f02013a;
    public static final int skin_11_body1=0x7f02013b;
    public static final int skin_11_body2=0x7f02013c;
    public static final int skin_11_head=0x7f02013d;
    public static final int skin_12_body1=0x7f02013e;
    public static final int skin_12_body2=0x7f02013f;
    public static final int skin_12_head=0x7f020140;
    public static final int skin_13_body1=0x7f020141;
    public static final int skin_13_body2=0x7f020142;
    public static final int skin_13_head=0x7f020143;
    public static final int skin_14_body1=0x7f020144;
    public static final int skin_14_body2=0x7f020145;
    public static final int skin_14_head=0x7f020146;
    public static final int skin_15_body1=0x7f020147;
    public static final int skin_15_body2=0x7f020148;
    public static final int skin_15_head=0x7f020149;
    public static final int skin_16_body=0x7f02014a;
    public static final int skin_16_head=0x7f02014b;
    public static final int skin_17_body=0x7f02014c;
    public static final int skin_17_head=0x7f02014d;
    public static final int skin_18_body=0x7f02014e;
    public static final int skin_18_head=0x7f02014f;
    public static final int skin_1_body1=0x7f020150;
    public static final int skin_1_body2=0x7f020151;
    public static final int skin_1_body3=0x7f020152;
    public static final int skin_1_head=0x7f020153;
    public static final int skin_1_tail=0x7f020154;
    public static final int skin_2_body1=0x7f020155;
    public static final int skin_2_body2=0x7f020156;
    public static final int skin_2_body3=0x7f020157;
    public static final int skin_2_head=0x7f020158;
    public static final int skin_3_body1=0x7f020159;
    public static final int skin_3_body2=0x7f02015a;
    public static final int skin_3_body3=0x7f02015b;
    public static final int skin_3_head=0x7f02015c;
    public static final int skin_4_body1=0x7f02015d;
    public static final int skin_4_body2=0x7f02015e;
    public static final int skin_4_body3=0x7f02015f;
    public static final int skin_4_head=0x7f020160;
    public static final int skin_5_body1=0x7f020161;
    public static final int skin_5_body2=0x7f020162;
    public static final int skin_5_body3=0x7f020163;
    public static final int skin_5_head=0x7f020164;
    public static final int skin_6_body1=0x7f020165;
    public static final int skin_6_body2=0x7f020166;
    public static final int skin_6_head=0x7f020167;
    public static final int skin_7_body1=0x7f020168;
    public static final int skin_7_body2=0x7f020169;
    public static final int skin_7_head=0x7f02016a;
    public static final int skin_8_body1=0x7f02016b;
    public static final int skin_8_body2=0x7f02016c;
    public static final int skin_8_head=0x7f02016d;
    public static final int skin_9_body1=0x7f02016e;
    public static final int skin_9_body2=0x7f02016f;
    public static final int skin_9_head=0x7f020170;
    public static final int skin_cell_bg_shape=0x7f020171;
    public static final int skin_coin_icon=0x7f020172;
    public static final int skin_coin_shape=0x7f020173;
    public static final int skin_container_bg=0x7f020174;
    public static final int skin_half_bottom_shape=0x7f020175;
    public static final int skin_icon_01=0x7f020176;
    public static final int skin_in_use_icon=0x7f020177;
    public static final int skin_item_bg=0x7f020178;
    public static final int skin_price_bg=0x7f020179;
    /**
     * skin_share_bt_sel, skin_share_icon_normal and skin_share_icon_press are 0x7f02017a,
     * 0x7f02017b and 0x7f02017c, press again one above normal.
     */
    public static final int skin_share_bt_sel=0x7f02017a;
    public static final int skin_share_icon_normal=0x7f02017b;
    public static final int skin_share_icon_press=0x7f02017c;
    public static final int skin_tips_bg=0x7f02017d;
    /**
     * Worked split of the ID layout: 0x7f02017e is package 0x7f, type 0x02 and entry 0x017e, which
     * is 382, the 383rd drawable counting from 0x7f020000.
     */
    public static final int snake_launcher_icon=0x7f02017e;
    public static final int solid_009ad7_corner_5dp=0x7f02017f;
    public static final int solid_169bd5_corner_5dp=0x7f020180;
    public static final int solid_999999_corner_5dp=0x7f020181;
    public static final int solid_d8d8d8_corner_5dp=0x7f020182;
    public static final int solid_ebecf4_circle=0x7f020183;
    public static final int solid_ff5758_corner_5dp=0x7f020184;
    public static final int solid_ff5758_corner_top_5dp=0x7f020185;
    public static final int solid_ffffff_corner_5dp=0x7f020186;
    public static final int speedup=0x7f020187;
    /**
     * start_game_back and start_game_back_touch are adjacent, 0x7f020188 and 0x7f020189.
     */
    public static final int start_game_back=0x7f020188;
    public static final int start_game_back_touch=0x7f020189;
    public static final int start_game_bg=0x7f02018a;
    public static final int start_icon_wepie=0x7f02018b;
    public static final int style_common_processbar=0x7f02018c;
    public static final int t_bguan=0x7f02018d;
    public static final int t_qren=0x7f02018e;
    public static final int tanchuang_zhengxing=0x7f02018f;
    public static final int third_icon=0x7f020190;
    public static final int txiazai_liebiao_fg=0x7f020191;
    /**
     * The five umeng_socialize_ drawables are consecutive, 0x7f020192 to 0x7f020196; the six
     * umeng_socialize_ animations with the same prefix live in R$anim at 0x7f040008 to 0x7f04000d,
     * apart by type byte.
     */
    public static final int umeng_socialize_qq_on=0x7f020192;
    public static final int umeng_socialize_qzone_on=0x7f020193;
    public static final int umeng_socialize_sina_on=0x7f020194;
    public static final int umeng_socialize_wechat=0x7f020195;
    public static final int umeng_socialize_wxcircle=0x7f020196;
    public static final int unchoose_icon=0x7f020197;
    public static final int user_account_icon_white=0x7f020198;
    public static final int user_icon_default=0x7f020199;
    public static final int user_main_title_lay_bg=0x7f02019a;
    public static final int winner_icon=0x7f02019b;
    /**
     * x10, x1000, x12 and x2000 take 0x7f02019c to 0x7f02019f in the text order of their names, so
     * x1000 lies between x10 and x12 and the values say nothing about the number in the name.
     */
    public static final int x10=0x7f02019c;
    public static final int x1000=0x7f02019d;
    public static final int x12=0x7f02019e;
    public static final int x2000=0x7f02019f;
    public static final int x3=0x7f0201a0;
    public static final int x5=0x7f0201a1;
  }

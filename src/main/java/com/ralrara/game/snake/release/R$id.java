/*
 * Holds view ID constants with type byte 0x09, the values layouts assign to views and that code
 * passes to findViewById or compares to tell views apart. The 438 constants span 0x7f090000 to
 * 0x7f0901b5, but unlike the drawable table their values do not follow the listing, so an ID's
 * place here says nothing about which layout uses it. Some names also exist in other resource
 * classes with different values because the type byte separates them: webview_ui is 0x7f0901b4
 * here and 0x7f03004d in R$layout.
 */
package com.ralrara.game.snake.release;

public final class R$id {
    /**
     * The three BaseQuickAdapter_ IDs hold the lowest entries, 0x7f090000 to 0x7f090002, in
     * reverse of their listing: viewholder_support is 0x7f090000 and dragging_support 0x7f090002.
     */
    public static final int BaseQuickAdapter_dragging_support=0x7f090002;
    public static final int BaseQuickAdapter_swiping_support=0x7f090001;
    public static final int BaseQuickAdapter_viewholder_support=0x7f090000;
    /**
     * The activity_dialog_ IDs are numbered title_tx 0x7f090009, desc_tx 0x7f09000a, cancel_bt
     * 0x7f09000b and sure_bt 0x7f09000c, an order that differs from the name-sorted listing.
     */
    public static final int activity_dialog_cancel_bt=0x7f09000b;
    public static final int activity_dialog_desc_tx=0x7f09000a;
    public static final int activity_dialog_sure_bt=0x7f09000c;
    public static final int activity_dialog_title_tx=0x7f090009;
    /**
     * The activity_home_ IDs fill 0x7f09000d to 0x7f090014, except that 0x7f090010, between
     * container_loading and activity_home_lay, belongs to enter_loading_image, listed far away;
     * neighbouring values need not share a name prefix.
     */
    public static final int activity_home_container=0x7f090014;
    public static final int activity_home_container_lay=0x7f090013;
    public static final int activity_home_container_loading=0x7f09000f;
    public static final int activity_home_container_login=0x7f09000d;
    public static final int activity_home_lay=0x7f090011;
    public static final int activity_home_login_notice_text=0x7f09000e;
    public static final int activity_home_main_view=0x7f090012;
    /**
     * ad_webview is 0x7f090189, directly after base at 0x7f090187 and flah_iv at 0x7f090188,
     * though the three are listed far apart.
     */
    public static final int ad_webview=0x7f090189;
    public static final int avatar_add_bt=0x7f0901a9;
    public static final int avatar_cancel=0x7f0901aa;
    public static final int avatar_system_content_lay=0x7f0901a1;
    public static final int avatar_system_recycler=0x7f0901a4;
    public static final int avatar_system_title_tx=0x7f0901a3;
    public static final int avatar_title_tx=0x7f0901a2;
    public static final int avatar_user_image=0x7f0901a7;
    public static final int avatar_user_image_lay=0x7f0901a6;
    public static final int avatar_user_image_mask=0x7f0901a8;
    public static final int avatar_user_title_tx=0x7f0901a5;
    public static final int base=0x7f090187;
    /**
     * The charu_, hengfu_, kuaijiefs_ and qiang_ groups reuse suffixes but not their order, so no
     * fixed offset from the _rongqi ID works across them: charu_guanbi is charu_rongqi + 6
     * (0x7f090024 against 0x7f09001e), hengfu_guanbi is hengfu_rongqi + 1 (0x7f0900af against
     * 0x7f0900ae), kuaijiefs_guanbi is kuaijiefs_rongqi + 5, and qiang_guanbi is qiang_rongqi + 5.
     */
    public static final int charu_bjing=0x7f09001f;
    public static final int charu_guanbi=0x7f090024;
    public static final int charu_jindutiao=0x7f090022;
    public static final int charu_miaoshu=0x7f090020;
    public static final int charu_queren=0x7f090021;
    public static final int charu_queren_wz=0x7f090023;
    public static final int charu_rongqi=0x7f09001e;
    public static final int clip_image_view=0x7f090005;
    public static final int clip_title_back_image=0x7f090007;
    public static final int clip_title_right_text=0x7f090008;
    public static final int clip_tl=0x7f090006;
    /**
     * coin_container, coin_title_tx and coin_coint_tx (0x7f090106 to 0x7f090108) repeat the shape
     * of sprite_container, sprite_title_tx and sprite_coint_tx (0x7f090103 to 0x7f090105): in both
     * groups the container is first, the title one above and the _coint_tx entry two above, and
     * the coin group is the sprite group + 3.
     */
    public static final int coin_coint_tx=0x7f090108;
    public static final int coin_container=0x7f090106;
    public static final int coin_title_tx=0x7f090107;
    public static final int consume_coin_bt=0x7f0900d0;
    public static final int consume_coin_price_tx=0x7f0900d1;
    /**
     * dialog_common_ and dialog_exit_ share one layout of offsets: content, then sure + 1, cancel
     * + 2 and single + 3, giving 0x7f090029 to 0x7f09002c for common and 0x7f09002d to 0x7f090030
     * for exit, so the exit set is the common set + 4 slot for slot.
     */
    public static final int dialog_common_cancel_bt=0x7f09002b;
    public static final int dialog_common_content=0x7f090029;
    public static final int dialog_common_single_bt=0x7f09002c;
    public static final int dialog_common_sure_bt=0x7f09002a;
    public static final int dialog_exit_cancel_bt=0x7f09002f;
    public static final int dialog_exit_content=0x7f09002d;
    public static final int dialog_exit_single_bt=0x7f090030;
    public static final int dialog_exit_sure_bt=0x7f09002e;
    /**
     * dialog_loading_view is 0x7f090059, next to fire_sdk_login_account at 0x7f09005a rather than
     * the other dialog_ IDs at 0x7f090029 to 0x7f090033, so a value-range test over dialog_ IDs
     * would miss it.
     */
    public static final int dialog_loading_view=0x7f090059;
    public static final int dialog_main_container=0x7f090031;
    public static final int dialog_view_add=0x7f090032;
    public static final int dialog_view_hide=0x7f090033;
    public static final int enter_loading_image=0x7f090010;
    /**
     * The fire_sdk_ IDs spread over 0x7f090034 to 0x7f090092 with a few others mixed in, such as
     * progressBar1 at 0x7f090041 and dialog_loading_view at 0x7f090059; within the prefix the
     * values jump, for example fire_sdk_account is 0x7f090062 while fire_sdk_account_icon, listed
     * next, is 0x7f090037.
     */
    public static final int fire_sdk_account=0x7f090062;
    public static final int fire_sdk_account_icon=0x7f090037;
    public static final int fire_sdk_account_name=0x7f090063;
    public static final int fire_sdk_account_name_isfinifh=0x7f090064;
    public static final int fire_sdk_account_numble=0x7f090036;
    public static final int fire_sdk_account_set_container=0x7f090034;
    public static final int fire_sdk_account_set_numble=0x7f090038;
    public static final int fire_sdk_basepager=0x7f090040;
    public static final int fire_sdk_changepassword=0x7f090069;
    public static final int fire_sdk_commolview=0x7f090043;
    public static final int fire_sdk_customer_webview=0x7f090044;
    public static final int fire_sdk_email=0x7f090066;
    public static final int fire_sdk_email_deline=0x7f090086;
    public static final int fire_sdk_email_iffinish=0x7f090067;
    public static final int fire_sdk_email_page_save=0x7f090087;
    public static final int fire_sdk_email_ps_layout=0x7f090084;
    public static final int fire_sdk_email_ps_numble=0x7f090085;
    public static final int fire_sdk_email_set_page_numble=0x7f090083;
    public static final int fire_sdk_emailpage_account_numble=0x7f090082;
    public static final int fire_sdk_gift_code=0x7f090053;
    public static final int fire_sdk_gift_detail_code=0x7f090055;
    public static final int fire_sdk_gift_detail_context=0x7f090058;
    public static final int fire_sdk_gift_detail_icon=0x7f090050;
    public static final int fire_sdk_gift_detail_name=0x7f090051;
    public static final int fire_sdk_gift_detail_remain=0x7f090052;
    public static final int fire_sdk_gift_detail_validity=0x7f090057;
    public static final int fire_sdk_gift_detil=0x7f09004b;
    public static final int fire_sdk_gift_item_icon=0x7f090048;
    public static final int fire_sdk_gift_name=0x7f09004a;
    public static final int fire_sdk_gift_remain=0x7f09004c;
    public static final int fire_sdk_giftcodecontainer=0x7f090054;
    public static final int fire_sdk_go_change_account=0x7f090065;
    public static final int fire_sdk_go_change_email=0x7f090068;
    public static final int fire_sdk_go_change_ps=0x7f09006a;
    public static final int fire_sdk_go_regist=0x7f090060;
    public static final int fire_sdk_go_show_order=0x7f09006c;
    public static final int fire_sdk_goback=0x7f090088;
    public static final int fire_sdk_goodibag_list=0x7f09004f;
    public static final int fire_sdk_goodiebag_container=0x7f09004e;
    public static final int fire_sdk_goset_account=0x7f090039;
    public static final int fire_sdk_goset_phone=0x7f09003c;
    public static final int fire_sdk_icon_succes=0x7f090079;
    public static final int fire_sdk_login_account=0x7f09005a;
    public static final int fire_sdk_login_entergame=0x7f09005d;
    public static final int fire_sdk_login_fast_regist=0x7f09005f;
    public static final int fire_sdk_login_forget_ps=0x7f09005c;
    public static final int fire_sdk_login_password=0x7f09005b;
    public static final int fire_sdk_login_regist=0x7f09005e;
    public static final int fire_sdk_menu_deatails=0x7f090092;
    public static final int fire_sdk_menu_left=0x7f09008b;
    public static final int fire_sdk_menu_rg=0x7f09008d;
    public static final int fire_sdk_menucenter_back=0x7f09008c;
    public static final int fire_sdk_mine_add_action=0x7f09006d;
    public static final int fire_sdk_notice_conrent=0x7f090074;
    public static final int fire_sdk_notice_conrent_layout=0x7f090073;
    /**
     * fire_sdk_notice_title, fire_sdk_notice_false and fire_sdk_notice_true are 0x7f090045,
     * 0x7f090046 and 0x7f090047, so false is listed before title but numbered after it.
     */
    public static final int fire_sdk_notice_false=0x7f090046;
    public static final int fire_sdk_notice_title=0x7f090045;
    public static final int fire_sdk_notice_true=0x7f090047;
    public static final int fire_sdk_obtain_gift=0x7f09004d;
    public static final int fire_sdk_obtain_gift_copecode=0x7f090056;
    public static final int fire_sdk_order_detail=0x7f09006b;
    public static final int fire_sdk_phone_icon=0x7f09003a;
    public static final int fire_sdk_phone_ps_layout=0x7f09003d;
    public static final int fire_sdk_phone_ps_layout_line=0x7f09003f;
    public static final int fire_sdk_phone_ps_numble=0x7f09003e;
    public static final int fire_sdk_phone_regidt_getcode=0x7f090070;
    public static final int fire_sdk_phone_set_numble=0x7f09003b;
    public static final int fire_sdk_phoneregist_account=0x7f090075;
    public static final int fire_sdk_phoneregist_checkcode=0x7f090076;
    public static final int fire_sdk_phoneregist_fast_regist=0x7f090078;
    public static final int fire_sdk_phoneregist_sendcode=0x7f090077;
    public static final int fire_sdk_ps_Phonenumble=0x7f09006e;
    public static final int fire_sdk_ps_modify=0x7f090072;
    public static final int fire_sdk_ps_new=0x7f090071;
    public static final int fire_sdk_ps_old=0x7f09006f;
    public static final int fire_sdk_pw_new_numble=0x7f09007f;
    public static final int fire_sdk_pw_old_numble=0x7f09007e;
    public static final int fire_sdk_pw_sure_new_numble=0x7f090080;
    /**
     * The four fire_sdk_rb_ IDs are consecutive in the reverse of their listing: rb_mine
     * 0x7f09008e, rb_goodiebag 0x7f09008f, rb_download 0x7f090090, rb_customeserver 0x7f090091,
     * with fire_sdk_menu_rg just below at 0x7f09008d.
     */
    public static final int fire_sdk_rb_customeserver=0x7f090091;
    public static final int fire_sdk_rb_download=0x7f090090;
    public static final int fire_sdk_rb_goodiebag=0x7f09008f;
    public static final int fire_sdk_rb_mine=0x7f09008e;
    public static final int fire_sdk_regidt_password_change=0x7f09007c;
    public static final int fire_sdk_regist_account=0x7f09007a;
    public static final int fire_sdk_regist_entergame=0x7f09007d;
    public static final int fire_sdk_regist_password=0x7f09007b;
    public static final int fire_sdk_reset_ps_save=0x7f090081;
    public static final int fire_sdk_subhead=0x7f09008a;
    public static final int fire_sdk_title_name=0x7f090089;
    public static final int fire_sdk_titles=0x7f090035;
    public static final int fire_sdk_usercenter_container=0x7f090061;
    public static final int flah_iv=0x7f090188;
    /**
     * The game screen IDs form one unbroken run from snake_length_tx at 0x7f090093 through
     * snake_kill_tx, snake_fps_tx, the rank and over views, the game_over_ entries and
     * game_revive_hint at 0x7f0900a1, to game_over_view_revive_image at 0x7f0900a4 and on into
     * game_rank_ up to 0x7f0900ab.
     */
    public static final int game_over_get_free_coins_bt=0x7f0900a0;
    public static final int game_over_kill_cantainer=0x7f09009b;
    public static final int game_over_view_back_image=0x7f0900a2;
    public static final int game_over_view_content=0x7f090098;
    public static final int game_over_view_content_lay=0x7f09009a;
    public static final int game_over_view_kill=0x7f09009f;
    public static final int game_over_view_kill_name=0x7f09009e;
    public static final int game_over_view_length=0x7f09009d;
    public static final int game_over_view_length_name=0x7f09009c;
    public static final int game_over_view_restart_image=0x7f0900a3;
    public static final int game_over_view_revive_image=0x7f0900a4;
    public static final int game_over_view_title_iv=0x7f090099;
    /**
     * The game_rank_ IDs run tl 0x7f0900a5, today_score_tx 0x7f0900a6, today_nick_tx 0x7f0900a7,
     * listview 0x7f0900a8, then item_numb, item_name and item_score at 0x7f0900a9 to 0x7f0900ab;
     * score is listed before nick but numbered after it only among the item entries.
     */
    public static final int game_rank_item_name=0x7f0900aa;
    public static final int game_rank_item_numb=0x7f0900a9;
    public static final int game_rank_item_score=0x7f0900ab;
    public static final int game_rank_listview=0x7f0900a8;
    public static final int game_rank_today_nick_tx=0x7f0900a7;
    public static final int game_rank_today_score_tx=0x7f0900a6;
    public static final int game_rank_today_tl=0x7f0900a5;
    public static final int game_revive_hint=0x7f0900a1;
    public static final int gift_close_bt=0x7f0900d4;
    public static final int gift_confirm_btn=0x7f0900d2;
    public static final int gift_content_lay=0x7f0900b9;
    public static final int gift_inner_content_lay=0x7f0900bc;
    public static final int gift_prop_container_lay=0x7f0900c6;
    public static final int gift_purchase_hint_tv=0x7f0900d3;
    public static final int gift_skin_container_lay=0x7f0900bd;
    public static final int gift_title_iv=0x7f0900ba;
    public static final int gift_title_tv=0x7f0900bb;
    public static final int head_icon_image=0x7f0900ac;
    public static final int head_icon_mask_image=0x7f0900ad;
    public static final int hengfu_guanbi=0x7f0900af;
    public static final int hengfu_jindutiao=0x7f0900b3;
    public static final int hengfu_miaoshu=0x7f0900b0;
    public static final int hengfu_queren=0x7f0900b1;
    public static final int hengfu_queren_wz=0x7f0900b2;
    public static final int hengfu_rongqi=0x7f0900ae;
    /**
     * The home_activity_planning_ panel IDs are lay 0x7f0900b4, title 0x7f0900b5, content
     * 0x7f0900b6, action_bt 0x7f0900b7 and dismiss 0x7f0900b8; home_activity_planning_bt is not
     * part of that run and sits at 0x7f09010a.
     */
    public static final int home_activity_planning_action_bt=0x7f0900b7;
    public static final int home_activity_planning_bt=0x7f09010a;
    public static final int home_activity_planning_content=0x7f0900b6;
    public static final int home_activity_planning_dismiss=0x7f0900b8;
    public static final int home_activity_planning_lay=0x7f0900b4;
    public static final int home_activity_planning_title=0x7f0900b5;
    public static final int home_endless_bt=0x7f09010f;
    /**
     * home_left_container through home_right_page_bt are consecutive, 0x7f090109 to 0x7f090112:
     * left_container, activity_planning_bt, setting_bt, rank_bt, rule_bt, mode_container,
     * endless_bt, limit_bt, left_page_bt, right_page_bt.
     */
    public static final int home_left_container=0x7f090109;
    public static final int home_left_page_bt=0x7f090111;
    public static final int home_limit_bt=0x7f090110;
    public static final int home_limit_gift_pack_bt=0x7f090101;
    public static final int home_mode_container=0x7f09010e;
    public static final int home_rank_bt=0x7f09010c;
    public static final int home_right_page_bt=0x7f090112;
    public static final int home_rule_bt=0x7f09010d;
    public static final int home_setting_bt=0x7f09010b;
    public static final int home_shield_pack_bt=0x7f090102;
    public static final int home_shop_bt=0x7f090100;
    /**
     * home_user_container, home_user_icon and home_user_name are 0x7f0900fd to 0x7f0900ff,
     * followed directly by home_shop_bt, home_limit_gift_pack_bt and home_shield_pack_bt at
     * 0x7f090100 to 0x7f090102.
     */
    public static final int home_user_container=0x7f0900fd;
    public static final int home_user_icon=0x7f0900fe;
    public static final int home_user_name=0x7f0900ff;
    /**
     * The id_ dialog IDs are four groups numbered back to back: id_tip_double_bt_ 0x7f09011b to
     * 0x7f09011e, id_dd_ 0x7f09011f to 0x7f090122, id_ds_ 0x7f090123 to 0x7f090125 and
     * id_single_bt_ 0x7f090126 to 0x7f090128; id_ds_ has no cancel entry, which is why it is one
     * shorter than id_dd_.
     */
    public static final int id_dd_bottom_tx=0x7f090120;
    public static final int id_dd_cancel_bt=0x7f090121;
    public static final int id_dd_sure_bt=0x7f090122;
    public static final int id_dd_top_tx=0x7f09011f;
    public static final int id_ds_bottom_tx=0x7f090124;
    public static final int id_ds_sure_bt=0x7f090125;
    public static final int id_ds_top_tx=0x7f090123;
    public static final int id_single_bt_content_tx=0x7f090127;
    public static final int id_single_bt_sure_bt=0x7f090128;
    public static final int id_single_bt_tl=0x7f090126;
    public static final int id_tip_double_bt_cancel_bt=0x7f09011d;
    public static final int id_tip_double_bt_content_tx=0x7f09011c;
    public static final int id_tip_double_bt_sure_bt=0x7f09011e;
    public static final int id_tip_double_bt_tl=0x7f09011b;
    public static final int id_tv_loadingmsg=0x7f090135;
    /**
     * The insign_ and gift_ panels share suffix names but not spacing: insign_close_bt is
     * insign_content_lay + 8 (0x7f0900dd against 0x7f0900d5), while gift_close_bt is
     * gift_content_lay + 27 (0x7f0900d4 against 0x7f0900b9) because the skin, prop and consume IDs
     * are numbered inside the gift run.
     */
    public static final int insign_close_bt=0x7f0900dd;
    public static final int insign_confirm_btn=0x7f0900db;
    public static final int insign_content_lay=0x7f0900d5;
    public static final int insign_inner_content_lay=0x7f0900d8;
    public static final int insign_item_coin=0x7f09012a;
    public static final int insign_item_coin_num=0x7f09012b;
    public static final int insign_item_got=0x7f09012c;
    public static final int insign_item_view=0x7f090129;
    public static final int insign_list=0x7f0900da;
    public static final int insign_prop_container_lay=0x7f0900d9;
    public static final int insign_purchase_hint_tv=0x7f0900dc;
    public static final int insign_title_iv=0x7f0900d6;
    public static final int insign_title_tv=0x7f0900d7;
    public static final int invisible=0x7f090003;
    public static final int ivAd=0x7f09001c;
    public static final int kuaijiefs_guanbi=0x7f090134;
    public static final int kuaijiefs_jindutiao=0x7f090132;
    public static final int kuaijiefs_miaoshu=0x7f090130;
    public static final int kuaijiefs_queren=0x7f090131;
    public static final int kuaijiefs_queren_wz=0x7f090133;
    public static final int kuaijiefs_rongqi=0x7f09012f;
    public static final int loading_confirm=0x7f0901af;
    public static final int loading_description=0x7f0901ad;
    public static final int loading_error_container=0x7f0901ae;
    public static final int loading_normal_container=0x7f0901ac;
    public static final int loading_progress=0x7f090027;
    public static final int loading_text=0x7f090028;
    public static final int loading_view=0x7f090026;
    /**
     * The login_ IDs run from login_info_head_lay at 0x7f0900de to login_user_female_bt_image at
     * 0x7f0900eb; the male entries, bt_image and tx, sit at 0x7f0900e9 and 0x7f0900ea, just before
     * the female one.
     */
    public static final int login_head_icon_view=0x7f0900df;
    public static final int login_info_center_line=0x7f0900e2;
    public static final int login_info_head_lay=0x7f0900de;
    public static final int login_modify_nick_bt=0x7f0900e5;
    public static final int login_nick_tx=0x7f0900e0;
    public static final int login_type_tx=0x7f0900e1;
    public static final int login_user_age_edit_tx=0x7f0900e7;
    public static final int login_user_age_title=0x7f0900e6;
    public static final int login_user_female_bt_image=0x7f0900eb;
    public static final int login_user_gender_title=0x7f0900e8;
    public static final int login_user_male_bt_image=0x7f0900e9;
    public static final int login_user_male_tx=0x7f0900ea;
    public static final int login_user_name_edit_tx=0x7f0900e4;
    public static final int login_user_name_title=0x7f0900e3;
    public static final int mTasksView=0x7f09001d;
    /**
     * The five main_ IDs are consecutive, surface_view 0x7f090015, game_info_view 0x7f090016,
     * roulette_view 0x7f090017, speedup_bt 0x7f090018 and shield_bt 0x7f090019, in an order unlike
     * the listing.
     */
    public static final int main_roulette_view=0x7f090017;
    public static final int main_shield_bt=0x7f090019;
    public static final int main_snake_game_info_view=0x7f090016;
    public static final int main_snake_surface_view=0x7f090015;
    public static final int main_speedup_bt=0x7f090018;
    public static final int modify_nick_avatar_image=0x7f0901b0;
    public static final int modify_nick_confirm_bt=0x7f0901b3;
    public static final int modify_nick_edit_tx=0x7f0901b1;
    public static final int modify_nick_error_description=0x7f0901b2;
    public static final int nofity_bar=0x7f09018c;
    public static final int nofity_msg=0x7f09018b;
    public static final int nofity_title=0x7f09018a;
    public static final int operate_pref_icon_image=0x7f0900f2;
    public static final int operate_pref_left_image=0x7f0900f3;
    public static final int operate_pref_left_tx=0x7f0900f4;
    public static final int operate_pref_right_image=0x7f0900f5;
    public static final int operate_show_iamge=0x7f0900f6;
    public static final int progressBar1=0x7f090041;
    /**
     * The prop_ IDs step by three, lay, image, amount for slots 1 to 3 from 0x7f0900c7 to
     * 0x7f0900cf, so prop_amountN is 0x7f0900c6 + 3N; skin_icon_ and shop_icon_ step by two, lay
     * then image, so shop_icon_imageN is 0x7f09016b + 2N, for example shop_icon_image6 is
     * 0x7f090177.
     */
    public static final int prop_amount1=0x7f0900c9;
    public static final int prop_amount2=0x7f0900cc;
    public static final int prop_amount3=0x7f0900cf;
    public static final int prop_icon_image1=0x7f0900c8;
    public static final int prop_icon_image2=0x7f0900cb;
    public static final int prop_icon_image3=0x7f0900ce;
    public static final int prop_icon_lay1=0x7f0900c7;
    public static final int prop_icon_lay2=0x7f0900ca;
    public static final int prop_icon_lay3=0x7f0900cd;
    /**
     * The qiang_ IDs run rongqi 0x7f090136, liebiao 0x7f090137, kong_neirong 0x7f090138, miaoshu
     * 0x7f090139, queren 0x7f09013a and guanbi 0x7f09013b.
     */
    public static final int qiang_guanbi=0x7f09013b;
    public static final int qiang_kong_neirong=0x7f090138;
    public static final int qiang_liebiao=0x7f090137;
    public static final int qiang_miaoshu=0x7f090139;
    public static final int qiang_queren=0x7f09013a;
    public static final int qiang_rongqi=0x7f090136;
    /**
     * rank_list_num_icon, rank_list_item_numb, rank_list_head_icon, rank_list_item_name and
     * rank_list_item_kill are consecutive, 0x7f09013c to 0x7f090140, and the rank_view_ and
     * rank_type_ IDs continue from 0x7f090141 to rank_view_back at 0x7f09014e.
     */
    public static final int rank_list_head_icon=0x7f09013e;
    public static final int rank_list_item_kill=0x7f090140;
    public static final int rank_list_item_name=0x7f09013f;
    public static final int rank_list_item_numb=0x7f09013d;
    public static final int rank_list_num_icon=0x7f09013c;
    public static final int rank_type_endless_icon=0x7f090149;
    public static final int rank_type_endless_lay=0x7f090148;
    public static final int rank_type_endless_tx=0x7f09014a;
    public static final int rank_type_lay=0x7f090144;
    public static final int rank_type_limit_icon=0x7f090146;
    public static final int rank_type_limit_lay=0x7f090145;
    public static final int rank_type_limit_tx=0x7f090147;
    public static final int rank_view_back=0x7f09014e;
    public static final int rank_view_kill_rank=0x7f090143;
    public static final int rank_view_length_rank=0x7f090142;
    public static final int rank_view_list_title=0x7f09014b;
    public static final int rank_view_listview=0x7f09014d;
    public static final int rank_view_title=0x7f090141;
    public static final int rank_view_title_kill=0x7f09014c;
    public static final int rule_view_back=0x7f090150;
    public static final int rule_view_viewpager=0x7f09014f;
    /**
     * The setting_ IDs from content_lay 0x7f0900ec to game_voice_bt 0x7f0900f1 are consecutive,
     * then the five operate_ IDs take 0x7f0900f2 to 0x7f0900f6 before setting_close_bt at
     * 0x7f0900f7, so the close button is not adjacent to the other setting_ entries.
     */
    public static final int setting_bg_voice_bt=0x7f0900ef;
    public static final int setting_bg_voice_tx=0x7f0900f0;
    public static final int setting_close_bt=0x7f0900f7;
    public static final int setting_content_lay=0x7f0900ec;
    public static final int setting_game_voice_bt=0x7f0900f1;
    public static final int setting_music_icon_image=0x7f0900ee;
    public static final int setting_title_iv=0x7f0900ed;
    public static final int share_coins_image=0x7f090154;
    public static final int share_gain_close_bt=0x7f090160;
    public static final int share_gain_content_lay=0x7f090151;
    public static final int share_gain_share_bt=0x7f09015f;
    public static final int share_my_url_title_tx=0x7f090159;
    public static final int share_my_url_tx=0x7f09015a;
    public static final int share_role_content_tx1=0x7f090157;
    public static final int share_role_content_tx2=0x7f090158;
    public static final int share_role_lay=0x7f090153;
    public static final int share_role_title_tx=0x7f090156;
    public static final int share_tips_tx1=0x7f090155;
    public static final int share_title_tx=0x7f090152;
    public static final int share_today_gain_title=0x7f09015d;
    public static final int share_today_gain_tx=0x7f09015e;
    public static final int share_total_gain_title=0x7f09015b;
    public static final int share_total_gain_tx=0x7f09015c;
    /**
     * share_view1 to share_view5 are consecutive, 0x7f090163 to 0x7f090167, so share_viewN is
     * 0x7f090162 + N, which is also the value of share_view_lay.
     */
    public static final int share_view1=0x7f090163;
    public static final int share_view2=0x7f090164;
    public static final int share_view3=0x7f090165;
    public static final int share_view4=0x7f090166;
    public static final int share_view5=0x7f090167;
    public static final int share_view_lay=0x7f090162;
    public static final int share_view_root=0x7f090161;
    public static final int share_view_space_lay=0x7f090168;
    public static final int shop_close_bt=0x7f090178;
    public static final int shop_content_lay=0x7f090169;
    public static final int shop_icon_image1=0x7f09016d;
    public static final int shop_icon_image2=0x7f09016f;
    public static final int shop_icon_image3=0x7f090171;
    public static final int shop_icon_image4=0x7f090173;
    public static final int shop_icon_image5=0x7f090175;
    public static final int shop_icon_image6=0x7f090177;
    public static final int shop_icon_lay1=0x7f09016c;
    public static final int shop_icon_lay2=0x7f09016e;
    public static final int shop_icon_lay3=0x7f090170;
    public static final int shop_icon_lay4=0x7f090172;
    public static final int shop_icon_lay5=0x7f090174;
    public static final int shop_icon_lay6=0x7f090176;
    public static final int shop_inner_content_lay=0x7f09016b;
    public static final int shop_title_iv=0x7f09016a;
    public static final int skin_back_bt=0x7f090186;
    public static final int skin_bottom_lay=0x7f09017a;
    public static final int skin_coin_icon_view=0x7f090182;
    public static final int skin_coint_tx=0x7f090183;
    public static final int skin_icon_image=0x7f09017e;
    public static final int skin_icon_image1=0x7f0900bf;
    public static final int skin_icon_image2=0x7f0900c1;
    public static final int skin_icon_image3=0x7f0900c3;
    public static final int skin_icon_image4=0x7f0900c5;
    public static final int skin_icon_lay1=0x7f0900be;
    public static final int skin_icon_lay2=0x7f0900c0;
    public static final int skin_icon_lay3=0x7f0900c2;
    public static final int skin_icon_lay4=0x7f0900c4;
    public static final int skin_in_use_image=0x7f09017f;
    public static final int skin_list_container=0x7f090113;
    public static final int skin_list_view=0x7f090114;
    public static final int skin_name_tx=0x7f090179;
    public static final int skin_own_tx=0x7f09017d;
    public static final int skin_price_lay=0x7f09017b;
    public static final int skin_price_tx=0x7f09017c;
    public static final int skin_share_bt=0x7f090184;
    public static final int skin_tips_bg_image=0x7f090185;
    public static final int skin_title_lay=0x7f090180;
    public static final int skin_title_tx=0x7f090181;
    public static final int snake_fps_tx=0x7f090095;
    public static final int snake_game_over_view=0x7f090097;
    public static final int snake_game_rank_view=0x7f090096;
    public static final int snake_kill_tx=0x7f090094;
    public static final int snake_length_tx=0x7f090093;
    public static final int space_standard_center=0x7f0901ab;
    public static final int sprite_coint_tx=0x7f090105;
    public static final int sprite_container=0x7f090103;
    public static final int sprite_title_tx=0x7f090104;
    public static final int start_icon_healthgame=0x7f09001b;
    public static final int start_icon_image=0x7f09001a;
    public static final int tipTextView=0x7f090042;
    public static final int toast_image=0x7f09018e;
    public static final int toast_layout_root=0x7f09018d;
    public static final int toast_text=0x7f09018f;
    public static final int tv=0x7f090049;
    public static final int tv_prompt=0x7f090025;
    /**
     * The txiazai_ IDs (0x7f090193 to 0x7f090197) and txiazing_ IDs (0x7f090198 to 0x7f0901a0)
     * follow each other; both groups start with _tu and end with _anniu, but txiazing_ has four
     * more entries in between, so its anniu is its tu + 8 while txiazai_anniu is txiazai_tu + 4.
     */
    public static final int txiazai_anniu=0x7f090197;
    public static final int txiazai_daxiao=0x7f090195;
    public static final int txiazai_dongzuo=0x7f090196;
    public static final int txiazai_ming=0x7f090194;
    public static final int txiazai_tu=0x7f090193;
    public static final int txiazing_anniu=0x7f0901a0;
    public static final int txiazing_cishu=0x7f09019c;
    public static final int txiazing_daxiao=0x7f09019b;
    public static final int txiazing_dongzuo=0x7f09019f;
    public static final int txiazing_jindutiao=0x7f09019d;
    public static final int txiazing_miaoshu=0x7f09019a;
    public static final int txiazing_ming=0x7f090199;
    public static final int txiazing_tiaoshu=0x7f09019e;
    public static final int txiazing_tu=0x7f090198;
    public static final int user_avatar_border=0x7f09012e;
    public static final int user_avatar_icon=0x7f09012d;
    public static final int user_main_back_bt=0x7f0900fc;
    public static final int user_main_content_lay=0x7f0900f9;
    public static final int user_main_login_info_view=0x7f0900fb;
    public static final int user_main_title_lay=0x7f0900f8;
    public static final int user_main_visitor_view=0x7f0900fa;
    public static final int video_thtc_id=0x7f090190;
    public static final int visible=0x7f090004;
    /**
     * The visitor_ IDs run info_center_line 0x7f090115, head_image 0x7f090116, nick_tx 0x7f090117,
     * note 0x7f090118, login_qq 0x7f090119 and login_wx 0x7f09011a.
     */
    public static final int visitor_head_image=0x7f090116;
    public static final int visitor_info_center_line=0x7f090115;
    public static final int visitor_login_qq=0x7f090119;
    public static final int visitor_login_wx=0x7f09011a;
    public static final int visitor_nick_tx=0x7f090117;
    public static final int visitor_note=0x7f090118;
    public static final int webv_imgbtn_close=0x7f090192;
    public static final int webv_video_id=0x7f090191;
    /**
     * webview_ui and webview_closbtn are the two highest view IDs, 0x7f0901b4 and 0x7f0901b5, with
     * the close button numbered after the view although listed before it.
     */
    public static final int webview_closbtn=0x7f0901b5;
    public static final int webview_ui=0x7f0901b4;
  }

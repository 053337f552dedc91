/*
 * Holds string resource IDs with type byte 0x0b, 145 constants from 0x7f0b0000 to 0x7f0b0090. The
 * text lives in the resource table and is read with getString or by passing the ID to an overload
 * such as setText(int); concatenating one of these ints into a String yields its number instead,
 * for instance 2131427334 for app_name, which is 0x7f0b0006.
 */
package com.ralrara.game.snake.release;

public final class R$string {
    /**
     * accessibility_service_description and accessibility_service_label are listed first but
     * numbered late, 0x7f0b0065 and 0x7f0b0066, so listing order is no guide to the values in this
     * class.
     */
    public static final int accessibility_service_description=0x7f0b0065;
    public static final int accessibility_service_label=0x7f0b0066;
    public static final int account=0x7f0b0003;
    public static final int account_third_part_login_success=0x7f0b0004;
    public static final int action_cancel=0x7f0b0062;
    public static final int action_count=0x7f0b005d;
    public static final int action_pay=0x7f0b005b;
    public static final int action_settings=0x7f0b003d;
    public static final int action_share=0x7f0b005e;
    public static final int action_sourch_null=0x7f0b0063;
    public static final int action_stream=0x7f0b005c;
    public static final int age=0x7f0b0005;
    public static final int app_name=0x7f0b0006;
    public static final int app_send=0x7f0b0046;
    public static final int app_tip=0x7f0b0045;
    public static final int avatar_modify_note=0x7f0b0007;
    public static final int avatar_picture=0x7f0b0008;
    public static final int avatar_system=0x7f0b0009;
    /**
     * The bn_ names are numbered upmp 0x7f0b003f, alipay 0x7f0b0040, dotpay 0x7f0b0041, rechargpay
     * 0x7f0b0042 and wechat 0x7f0b0043, with btn_name just below at 0x7f0b003e.
     */
    public static final int bn_alipay_pay_name=0x7f0b0040;
    public static final int bn_dotpay_name=0x7f0b0041;
    public static final int bn_rechargpay_name=0x7f0b0042;
    public static final int bn_upmp_pay_name=0x7f0b003f;
    public static final int bn_wechat_name=0x7f0b0043;
    public static final int btn_name=0x7f0b003e;
    public static final int buy=0x7f0b0058;
    public static final int can_not_connect_to_server=0x7f0b000a;
    public static final int click_bt_submit=0x7f0b0054;
    public static final int completion=0x7f0b000b;
    public static final int confirm=0x7f0b000c;
    public static final int connected_to_server=0x7f0b000d;
    public static final int connecting_qq=0x7f0b000e;
    public static final int connecting_visitor=0x7f0b000f;
    public static final int connecting_weichat=0x7f0b0010;
    public static final int cooperative_account_login=0x7f0b0011;
    public static final int dialog_cancel=0x7f0b0012;
    public static final int dialog_good=0x7f0b0013;
    public static final int error_loadingview_login_as_visitor=0x7f0b0014;
    public static final int et_input_money=0x7f0b004e;
    public static final int et_input_order_des=0x7f0b004f;
    public static final int female=0x7f0b0015;
    /**
     * fire_sdk_exit_title, fire_sdk_exit_sure and fire_sdk_exit_cancel are 0x7f0b006d, 0x7f0b006e
     * and 0x7f0b006f, the reverse of their listing; the fire_sdk_ strings as a whole take
     * 0x7f0b0067 to the top of the range, 0x7f0b0090.
     */
    public static final int fire_sdk_exit_cancel=0x7f0b006f;
    public static final int fire_sdk_exit_sure=0x7f0b006e;
    public static final int fire_sdk_exit_title=0x7f0b006d;
    public static final int fire_sdk_permission_gameover=0x7f0b0072;
    public static final int fire_sdk_permission_go2set=0x7f0b0071;
    public static final int fire_sdk_permission_title=0x7f0b0070;
    public static final int fire_sdk_string_ans_account=0x7f0b006c;
    public static final int fire_sdk_string_ans_bd=0x7f0b0069;
    public static final int fire_sdk_string_ans_phonebd=0x7f0b0068;
    public static final int fire_sdk_string_ans_subtitle=0x7f0b0067;
    public static final int fire_sdk_string_ans_sz=0x7f0b006b;
    public static final int fire_sdk_string_ans_szname=0x7f0b006a;
    public static final int fire_sdk_string_loginpage_account=0x7f0b0073;
    public static final int fire_sdk_string_loginpage_entergame=0x7f0b0076;
    public static final int fire_sdk_string_loginpage_forgetPS=0x7f0b0075;
    public static final int fire_sdk_string_loginpage_onekeyregist=0x7f0b0078;
    public static final int fire_sdk_string_loginpage_password=0x7f0b0074;
    public static final int fire_sdk_string_loginpage_phoneregist=0x7f0b0077;
    public static final int fire_sdk_string_mc_account=0x7f0b0079;
    public static final int fire_sdk_string_mc_changeps=0x7f0b007c;
    public static final int fire_sdk_string_mc_orderdetail=0x7f0b007d;
    public static final int fire_sdk_string_mc_pcaccount=0x7f0b007a;
    public static final int fire_sdk_string_mc_psemail=0x7f0b007b;
    public static final int fire_sdk_string_mpp_account=0x7f0b007e;
    public static final int fire_sdk_string_mpp_newps=0x7f0b0081;
    public static final int fire_sdk_string_mpp_obtain_oldps=0x7f0b0080;
    public static final int fire_sdk_string_mpp_oldps=0x7f0b007f;
    public static final int fire_sdk_string_mpp_resetps=0x7f0b0082;
    public static final int fire_sdk_string_prp_account=0x7f0b0083;
    public static final int fire_sdk_string_prp_authcode=0x7f0b0084;
    public static final int fire_sdk_string_prp_obtain_authcode=0x7f0b0085;
    public static final int fire_sdk_string_prp_regist=0x7f0b0086;
    public static final int fire_sdk_string_qrsp_password=0x7f0b0088;
    public static final int fire_sdk_string_qrsp_registsucc=0x7f0b0087;
    public static final int fire_sdk_string_rpp_newps=0x7f0b008a;
    public static final int fire_sdk_string_rpp_oldps=0x7f0b0089;
    public static final int fire_sdk_string_rpp_reput_newps=0x7f0b008b;
    public static final int fire_sdk_string_rpp_save=0x7f0b008c;
    public static final int fire_sdk_string_sep_put_email=0x7f0b008e;
    public static final int fire_sdk_string_sep_setemailnotice=0x7f0b008d;
    public static final int fire_sdk_string_sep_verification=0x7f0b008f;
    public static final int fire_sdk_string_sep_verification_ps=0x7f0b0090;
    public static final int game_warning=0x7f0b0016;
    /**
     * The token and prepay strings form one run: getting_access_token 0x7f0b0047,
     * get_access_token_succ 0x7f0b0048, get_access_token_fail 0x7f0b0049, get_prepayid_succ
     * 0x7f0b004a, get_prepayid_fail 0x7f0b004b, getting_prepayid 0x7f0b004c and paying 0x7f0b004d.
     */
    public static final int get_access_token_fail=0x7f0b0049;
    public static final int get_access_token_succ=0x7f0b0048;
    public static final int get_prepayid_fail=0x7f0b004b;
    public static final int get_prepayid_succ=0x7f0b004a;
    public static final int getting_access_token=0x7f0b0047;
    public static final int getting_all_access=0x7f0b005f;
    public static final int getting_prepayid=0x7f0b004c;
    public static final int greater_one=0x7f0b0055;
    public static final int if_need_inherit_data=0x7f0b0017;
    /**
     * load_failed is 0x7f0b0002 and loading 0x7f0b0001; with sf_class_name at 0x7f0b0000 these
     * three take the lowest entries although they are listed near the middle and end.
     */
    public static final int load_failed=0x7f0b0002;
    public static final int loading=0x7f0b0001;
    public static final int male=0x7f0b0018;
    public static final int modify=0x7f0b0019;
    public static final int my_avatar=0x7f0b001a;
    public static final int need_several_days_to_unlock_nickname=0x7f0b001b;
    public static final int new_token=0x7f0b0057;
    public static final int nickname_sensitive_words=0x7f0b001c;
    public static final int nickname_update_failure=0x7f0b001d;
    public static final int nickname_update_success=0x7f0b001e;
    public static final int no_token_id=0x7f0b0056;
    public static final int notify_msgg=0x7f0b003c;
    public static final int notify_mt=0x7f0b003b;
    public static final int order_id=0x7f0b005a;
    public static final int order_query=0x7f0b0059;
    public static final int order_success=0x7f0b0061;
    public static final int pay_result_callback_msg=0x7f0b0060;
    public static final int paying=0x7f0b004d;
    public static final int scan_text=0x7f0b0064;
    public static final int select_pay_type=0x7f0b0053;
    public static final int setting_login=0x7f0b001f;
    /**
     * setting_login_state_qq, setting_login_state_visitor and setting_login_state_weichat are
     * consecutive, 0x7f0b0020 to 0x7f0b0022, between setting_login at 0x7f0b001f and
     * setting_logout at 0x7f0b0023.
     */
    public static final int setting_login_state_qq=0x7f0b0020;
    public static final int setting_login_state_visitor=0x7f0b0021;
    public static final int setting_login_state_weichat=0x7f0b0022;
    public static final int setting_logout=0x7f0b0023;
    public static final int sexuality=0x7f0b0024;
    public static final int sf_class_name=0x7f0b0000;
    public static final int shanchu=0x7f0b0036;
    /**
     * skip, skiping, notify_mt, notify_msgg and action_settings are consecutive, 0x7f0b0039 to
     * 0x7f0b003d, although they are listed in four different places.
     */
    public static final int skip=0x7f0b0039;
    public static final int skiping=0x7f0b003a;
    public static final int submit_pay=0x7f0b0050;
    public static final int unexcept_error=0x7f0b0025;
    public static final int update_user_info_to_server_failure=0x7f0b0026;
    public static final int update_user_info_to_server_success=0x7f0b0027;
    public static final int us=0x7f0b0044;
    public static final int user_bind_failure=0x7f0b0028;
    public static final int user_name=0x7f0b0029;
    public static final int versions_check_no=0x7f0b0052;
    public static final int versions_check_ok=0x7f0b0051;
    public static final int view_visitor_login_note=0x7f0b002a;
    /**
     * The xiazai_ family, with xiazing, xiazaig and shanchu, fills 0x7f0b002b to 0x7f0b0038 in an
     * order unrelated to the listing: xiazai_dengdai is lowest at 0x7f0b002b, xiazai_anzhuang is
     * 0x7f0b002e and xiazai_daojufa highest at 0x7f0b0038.
     */
    public static final int xiazai_anzhuang=0x7f0b002e;
    public static final int xiazai_chongqi=0x7f0b0033;
    public static final int xiazai_daojufa=0x7f0b0038;
    public static final int xiazai_dengdai=0x7f0b002b;
    public static final int xiazai_jixu=0x7f0b0031;
    public static final int xiazai_shibai=0x7f0b002d;
    public static final int xiazai_ting=0x7f0b0032;
    public static final int xiazai_wanch=0x7f0b0030;
    public static final int xiazai_yizhuang=0x7f0b0035;
    public static final int xiazai_zanting=0x7f0b002c;
    public static final int xiazai_zhuang=0x7f0b0034;
    public static final int xiazaig=0x7f0b0037;
    public static final int xiazing=0x7f0b002f;
  }

/*
 * Holds the endpoint addresses used with ApiClient.post. Each is a path appended to BASE_URL,
 * except the share jar address, which is absolute.
 */
package com.ralrara.game.snake.module.net;

public class ApiUrls {
	 /**
	  * Read from the snake.server.url system property, with the built-in host as fallback. Every
	  * address below is built from it during class initialization, so the property must be set
	  * before ApiUrls is first used; later changes have no effect.
	  */
	 public static final String BASE_URL = System.getProperty("snake.server.url", "http://api.game.example:8091/");
	/**
	 * These concatenations use a value read at run time, so they are not compile-time constants
	 * and are not inlined into callers. The share_api, login_api, plugin_api and activity_api
	 * paths come first; the admin action paths below follow a separate naming scheme.
	 */
	public static final String SHARE_INFO_URL = BASE_URL + "share_api/get_share_info";
	public static final String UPDATE_PLAY_URL = BASE_URL + "share_api/update_play";
	public static final String QQ_LOGIN_URL = BASE_URL + "login_api/qq_login";
	public static final String WECHAT_LOGIN_URL = BASE_URL + "login_api/wechat_login";
	public static final String BIND_URL = BASE_URL + "login_api/bind";
	public static final String PLUGIN_URL = BASE_URL + "plugin_api/get_plugin";
	public static final String LATEST_ACTIVITY_URL = BASE_URL + "activity_api/get_latest_activity";
	public static final String COIN_URL = BASE_URL + "activity_api/get_coin";

	/**
	 * Not built from BASE_URL, so the system property does not affect it.
	 */
	public static final String SHARE_JAR_URL = "http://share.example/wpshare5.jar";

	/** 登录 */
	public static final String VISITOR_LOGIN_URL = BASE_URL
			+ "admin/user!visitorLogin.action";

	/** 获取用户信息 */
	public static final String USER_INFO_URL = BASE_URL
			+ "admin/user!userInfo.action";
	/** 用户皮肤列表 */
	public static final String USER_SKIN_URL = BASE_URL
			+ "admin/user!userSkin.action";
	/** 分数上报 */
	public static final String UPDATE_SCORE_URL = BASE_URL
			+ "admin/user!updateScore.action";
	/** 今天日更榜 */
	public static final String BEST_TODAY_URL = BASE_URL
			+ "admin/client!bestTotay.action";
	/** 排行榜 */
	public static final String TOP_LIST_URL = BASE_URL
			+ "admin/client!topList.action";
	/** 登出 */
	public static final String LOGOUT_URL = BASE_URL
			+ "admin/client!logout.action";
	/** 购买皮肤 */
	public static final String BUY_SKIN_URL = BASE_URL
			+ "admin/user!buySkin.action";
	/** 上传token */
	public static final String UPLOAD_TOKEN_URL = BASE_URL
			+ "admin/client!uploadToken.action";
	/** 更新用户信息 */
	public static final String UPDATE_INFO_URL = BASE_URL
			+ "admin/client!updateInfo";
	/** Android配置 */
	public static final String CONFIG_ANDROID_URL = BASE_URL
			+ "admin/client!configAndroid.action";
	/** 升级 */
	public static final String UPGRADE_URL = BASE_URL
			+ "admin/client!upgrade.action";

	/** 屏蔽词 */
	public static final String BAN_WORD_URL = BASE_URL
			+ "admin/client!banWordInfo.action";

	/** 消耗 */
	public static final String CONSUME_URL = BASE_URL
			+ "admin/client!consume.action";
	/** 保存充值订单 */
	public static final String SAVE_ORDER_URL = BASE_URL
			+ "admin/order!saveOrder.action";
	/** sdk登录 */
	public static final String SDK_LOGIN_URL = BASE_URL
			+ "admin/user!sdkLogin.action";
	/** 查询充值订单*/
	public static final String QUERY_ORDER_URL = BASE_URL	+ "admin/order!queryOrder.action";


}

/*
 * Stores the logged-in user's profile, ad state and login type in a private SharedPreferences file
 * named login_user, which is opened once when the class loads. getUserInfo and saveUserInfo read
 * and write each UserInfo field under a key that matches the field name. The single-key setters
 * commit synchronously. checkShowTimesReset turns the stored register_time and a reset time kept
 * in KeyValueStore into day numbers. When a later day has begun, it starts a ResetShowTimesTask on
 * a background thread.
 */
package com.ralrara.game.snake.module.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.audio.KeyValueStore;

public class LoginStore {
	/**
	 * This runs during static initialization, so SkApplication.getInstance() must already return
	 * the application before any LoginStore member is first used.
	 */
	private static SharedPreferences prefs = SkApplication.getInstance().getSharedPreferences("login_user",Context.MODE_PRIVATE);

	public static UserInfo getUserInfo() {
		UserInfo userInfo = new UserInfo();
		// A missing uid reads as "-1" here, but getUid returns "" for the same missing key, so a
		// no-user test depends on which accessor was used.
		userInfo.uid = prefs.getString("uid", "-1");
		userInfo.nickname = prefs.getString("nickname", "");
		userInfo.gender = prefs.getInt("gender", 0);
		userInfo.age = prefs.getInt("age", 0);
		userInfo.avatar = prefs.getString("avatar", "");
		userInfo.register_time = prefs.getLong("register_time", 0);
		userInfo.register_device_id = prefs.getString("register_device_id", "");
		userInfo.register_platform = prefs.getInt("register_platform", 0);
		userInfo.qq_uid = prefs.getString("qq_uid", "");
		userInfo.wechat_uid = prefs.getString("wechat_uid", "");
		userInfo.coin = prefs.getInt("coin", 0);
		userInfo.sprite = prefs.getInt("sprite", 0);
		userInfo.shield = prefs.getInt("shield", 0);
		userInfo.nickname_update_time = prefs.getLong("nickname_update_time", 0);
		userInfo.push_channel = prefs.getInt("push_channel", 0);
		userInfo.push_id = prefs.getString("push_id", "");
		// The default of 1 matches getLoginType, so an empty store counts as a visitor login.
		userInfo.login_type = prefs.getInt("login_type", 1);
		userInfo.sid = prefs.getString("sid", "");
		return userInfo;
	}

	public static void setGender(int gender) {
		prefs.edit().putInt("gender", gender).commit();
	}

	/**
	 * All fields go into one editor and one synchronous commit, so the whole stored profile is
	 * replaced together; the keys must stay identical to those read in getUserInfo.
	 */
	public static void saveUserInfo(UserInfo userInfo) {
		Editor editor = prefs.edit();
		editor.putString("uid", userInfo.uid);
		editor.putString("nickname", userInfo.nickname);
		editor.putInt("gender", userInfo.gender);
		editor.putInt("age", userInfo.age);
		editor.putString("avatar", userInfo.avatar);
		editor.putLong("register_time", userInfo.register_time);
		editor.putString("register_device_id", userInfo.register_device_id);
		editor.putInt("register_platform", userInfo.register_platform);
		editor.putString("qq_uid", userInfo.qq_uid);
		editor.putString("wechat_uid", userInfo.wechat_uid);
		editor.putInt("coin", userInfo.coin);
		editor.putInt("sprite", userInfo.sprite);
		editor.putInt("shield", userInfo.shield);
		editor.putLong("nickname_update_time", userInfo.nickname_update_time);
		editor.putInt("push_channel", userInfo.push_channel);
		editor.putString("push_id", userInfo.push_id);
		editor.putInt("login_type", userInfo.login_type);
		editor.putString("sid", userInfo.sid);
		editor.commit();
	}

	/**
	 * A null adState writes nothing; otherwise both the count and the flag are committed.
	 */
	public static void saveAdState(AdState adState) {
		Editor editor = prefs.edit();
		if (adState != null) {
			editor.putInt("ad_count", adState.counts).commit();
			editor.putBoolean("ad_enable", adState.enable).commit();
		}
	}

	public static void setNickname(String nick) {
		prefs.edit().putString("nickname", nick).commit();
	}

	public static String getUid() {
		return prefs.getString("uid", "");
	}

	public static void setAge(int age) {
		prefs.edit().putInt("age",age).commit();

	}

	public static void setAvatar(String avatar) {
		prefs.edit().putString("avatar",avatar).commit();
	}

	public static String getRegisterDeviceId() {
		return prefs.getString("register_device_id", "");
	}

	public static void setVisitorNick(String nick) {
		prefs.edit().putString("visitor_nick",nick).commit();
	}
	public static String getSid() {
		return prefs.getString("sid","");
	}
	public static String getAvatar() {
		return prefs.getString("avatar","");
	}
	//1：游客
	public static int getLoginType() {
		return prefs.getInt("login_type", 1);
	}
	/**
	 * Both checks re-read login_type from preferences on every call; nothing is cached.
	 */
	public static boolean isVisitorLogin(){
		return getLoginType()==1;
	}
	public static boolean isType2Login(){
		return getLoginType()==2;
	}





	/**
	 * Decides whether the daily show counter must be reset by comparing day numbers of
	 * register_time and the last recorded reset time.
	 */
	public static void checkShowTimesReset() {
		long showTime = 0;
		try {
			// The key is the register device id plus a fixed suffix, so each device id has its own
			// reset time; a null or non-numeric value makes parseLong throw NumberFormatException.
			showTime = Long.parseLong(KeyValueStore.getValue(SkApplication.getInstance(),LoginStore.getRegisterDeviceId()+"resetshowtime"));
		}catch (NumberFormatException e) {
			// The fallback is a fixed epoch-millisecond value, so the day comparison can still
			// run.
			showTime = 1477929600000L;
			e.printStackTrace();
		}
		UserInfo userinfo = LoginStore.getUserInfo();
		long date = userinfo.register_time;
		// Adding 8 hours before dividing by 86,400,000 ms puts day boundaries at midnight UTC+8;
		// for example register_time 57,600,000 becomes (57,600,000 + 28,800,000) / 86,400,000 =
		// day 1.
		long days = (date + 8 * 60 * 60 * 1000) / (24 * 3600 * 1000) ;
		long showtimeDays = (showTime + 8 * 60 * 60 * 1000) / (24 * 3600 * 1000);
		// Only a strictly later register day triggers the reset; the same day or an earlier one
		// leaves the counter alone.
		if (days - showtimeDays >= 1) {
			new Thread(new ResetShowTimesTask(date)).start();
		}
	}

	/**
	 * The defaults 0 and false apply when saveAdState has never stored anything.
	 */
	public static AdState getAdState() {
		AdState state = new AdState();
		state.counts = prefs.getInt("ad_count", 0);
		state.enable = prefs.getBoolean("ad_enable", false);
		return state;
	}

}

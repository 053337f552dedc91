package com.ralrara.game.snake.module.login;

/**
 * The player as the server's user_info sends it and LoginStore keeps it.
 */
public class UserInfo {
	public String uid;
	public String nickname;
	public int gender;
	public int age;
	public String avatar;
	public long register_time;
	public String register_device_id;
	public int register_platform;
	public String qq_uid;
	public String wechat_uid;
	public int coin;
	public int sprite;
	public int shield;
	public long nickname_update_time;
	public int push_channel;
	public String push_id;
	public int login_type;
	public String sid;
}

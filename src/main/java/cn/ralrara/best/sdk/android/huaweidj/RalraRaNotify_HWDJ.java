/*
 * Forwards SDK outcomes (login, init, payment, logout, relogin, local push, exit) to
 * RalraRaEventManager as typed events. Every method passes an event type, a callback name, a
 * string payload and the "platform" value read from the shared RalraRaAPI platform data. Only
 * sendToken writes into the shared userInfo object, so Logout and reLogin serialize whatever that
 * object holds when they are called.
 */
package cn.ralrara.best.sdk.android.huaweidj;

import android.util.Log;

import cn.ralrara.best.sdk.android.RalraRaData;
import cn.ralrara.best.sdk.android.RalraRaEvent;
import cn.ralrara.best.sdk.android.RalraRaEventManager;
import cn.ralrara.best.sdk.android.RalraRaLogger;

public class RalraRaNotify_HWDJ
{
	/**
	 * Stores the token and uid in the shared user data, then copies cp_id, channel_id, sdk_name
	 * and platform from the platform data so that the single serialized payload carries both
	 * identity and channel fields. The copies must run before DataToString, or the login event
	 * would lack those fields.
	 */
	public void sendToken(String _user_token_string, String _uid_string)
	{
		Log.i("login info","login success");
		RalraRaData.UserInfoData userData = RalraRaAPI.Instance().userInfo;
		userData.SetData("user_token", _user_token_string);
		userData.SetData("user_id", _uid_string);

		RalraRaData.PlatformData platform = RalraRaAPI.Instance().platform;
		userData.CopyAtt(platform, "cp_id");
		userData.CopyAtt(platform, "channel_id");
		userData.CopyAtt(platform, "sdk_name");
		userData.CopyAtt(platform, "platform");
		
		RalraRaEventManager.Instance().SendEvent(RalraRaEvent.EventType.AND_EVENT_LOGIN,"NotifyLogin", userData.DataToString(), RalraRaAPI.Instance().platform.GetData("platform"));
	}

	public void  Init()
	{
		// Sends init-finish and then update-finish, both carrying the full serialized platform
		// data, so listeners receive them in that order.
		RalraRaEventManager.Instance().SendEvent(RalraRaEvent.EventType.AND_EVENT_INIT_FINISH,"NotifyInitFinish", RalraRaAPI.Instance().platform.DataToString(), RalraRaAPI.Instance().platform.GetData("platform"));
		RalraRaEventManager.Instance().SendEvent(RalraRaEvent.EventType.AND_EVENT_UPDATE_FINISH,"NotifyUpdateFinish", RalraRaAPI.Instance().platform.DataToString(), RalraRaAPI.Instance().platform.GetData("platform"));
	}
	
	public void Pay(String payData)
	{
		RalraRaLogger.i("pay");
		// payData is forwarded unchanged as the pay-result payload.
		RalraRaEventManager.Instance().SendEvent(RalraRaEvent.EventType.AND_EVENT_PAY_RESULT,"NotifyPayResult", payData, RalraRaAPI.Instance().platform.GetData("platform"));
	}
	
	public void Logout()
	{
		RalraRaLogger.i("user sdk logout");
		RalraRaData.UserInfoData userData = RalraRaAPI.Instance().userInfo;
		RalraRaEventManager.Instance().SendEvent(RalraRaEvent.EventType.AND_EVENT_LOGOUT,"NotifyLogout",userData.DataToString(), RalraRaAPI.Instance().platform.GetData("platform"));
	}

	public void reLogin()
	{
		RalraRaLogger.i("user sdk reLogin");
		RalraRaData.UserInfoData userData = RalraRaAPI.Instance().userInfo;
		RalraRaLogger.i("logout info");
		RalraRaEventManager.Instance().SendEvent(RalraRaEvent.EventType.AND_EVENT_RELOGIN,"NotifyRelogin",userData.DataToString(), RalraRaAPI.Instance().platform.GetData("platform"));
		RalraRaLogger.i("user sdk reLogin2");
	}

	public void localPush(RalraRaData.BaseData baseData)
	{
		RalraRaLogger.i("localPush send event start");
		RalraRaLogger.i("localPush info:"+baseData.DataToString());
		RalraRaEventManager.Instance().SendEvent(RalraRaEvent.EventType.AND_EVENT_LOCAL_PUSH,"NotifyReceiveLocalPush",baseData.DataToString(), RalraRaAPI.Instance().platform.GetData("platform"));
		RalraRaLogger.i("localPush send event end");
	}

	public void exitGame(String exitData)
	{
		RalraRaLogger.i("exit game");
		RalraRaEventManager.Instance().SendEvent(RalraRaEvent.EventType.AND_EVENT_EXIT_GAME,"NotifyCancelExitGame", exitData, RalraRaAPI.Instance().platform.GetData("platform"));
	}
	
}

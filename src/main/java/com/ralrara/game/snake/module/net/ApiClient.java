/*
 * Sends the module's API requests as POSTs. post first fills the caller's map with shared
 * parameters: platform, version, channels, device ids, and uid and sid when a user is stored. It
 * then encodes the map in one of two ways. Without the islogincheck marker key, the map becomes a
 * key-sorted query string from buildQuery and is passed through SkApplication's decodeString. With
 * the marker, it becomes a JSON object. One AsyncHttpClient serves all calls, and each reply goes
 * straight to the caller's handler.
 */
package com.ralrara.game.snake.module.net;

import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.ResponseHandlerInterface;
import com.ralrara.game.channel.ralrara.sdk.SdkBridge;
import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.helper.storage.DeviceIdHelper;
import com.ralrara.game.snake.module.audio.AppConfig;
import com.ralrara.game.snake.module.login.LoginStore;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class ApiClient {

	public static final String CLASS_NAME = ApiClient.class.getName();
	/**
	 * Shared by every post; it is created on the first post, not when the class loads.
	 */
	private static AsyncHttpClient client;

	/**
	 * Joins the pairs as key=value with & in key order, with no escaping; for example {b=2, a=1}
	 * gives "a=1&b=2", and an empty map gives "".
	 */
	private static String buildQuery(String url, HashMap<String, String> params) {

		List<String> query_list = new ArrayList<String>();

		Iterator<Entry<String, String>> it = params.entrySet().iterator();

		while (it.hasNext()) {
			Entry<String, String> entry = it.next();
			query_list.add(entry.getKey() + "=" + entry.getValue());
		}

		// parameters are ordered by key
		Collections.sort(query_list, new ParamComparator());

		StringBuilder query = new StringBuilder();
		for (int i = 0; i < query_list.size(); i++) {
			if (i == 0) {
				query.append(query_list.get(i));
			} else {
				query.append("&").append(query_list.get(i));
			}
		}

		return query.toString();

	}

	/**
	 * Changes the caller's map: shared keys overwrite any values the caller put under the same
	 * names, and the marker keys are removed.
	 */
	public static void post(String url,
			HashMap<String, String> paramsMap, ResponseHandlerInterface handler) {
		if (client == null) {
			client = new AsyncHttpClient();
		}
		if (paramsMap == null) {
			paramsMap = new HashMap<String, String>();
		}
		paramsMap.put("platform", "2");
		paramsMap.put("version", AppConfig.getVersionName());
		paramsMap.put("version_code", "" + AppConfig.getVersionCode());
		// The islogin key is only a marker; its value is ignored and it is removed before
		// encoding. With it, device_id is the stored did when SdkBridge.verifyResult equals the
		// helper uid and the did is neither ".did" nor empty; in every other case it is
		// verifyResult. Without the marker, LoginStore's registered device id is used.
		if(paramsMap.containsKey("islogin")){
			paramsMap.remove("islogin");
			String uid = DeviceIdHelper.getUid();
			if(SdkBridge.verifyResult.equals(uid)){
				
				paramsMap.put("device_id", DeviceIdHelper.getDid().equals(".did") || DeviceIdHelper.getDid().equals("") ? SdkBridge.verifyResult: DeviceIdHelper.getDid());
			}else{
				paramsMap.put("device_id", SdkBridge.verifyResult);
			}
		}else{
			paramsMap.put("device_id", LoginStore.getRegisterDeviceId());
		}
		paramsMap.put("new_device_id", SdkBridge.verifyResult); 
		paramsMap.put("market", AppConfig.getChannel());
		paramsMap.put("channel", AppConfig.getChannel());
		paramsMap.put("push_channel", AppConfig.getPushChannel());
		
		paramsMap.put("push_id", "111111111222222223333333344444444");
		paramsMap.put("pack", "%s");
		paramsMap.put("hash", "%s");
		String uid = LoginStore.getUid();
		// uid and sid are sent only when a uid is stored, so calls made before login go without
		// them.
		if (!TextUtils.isEmpty(uid)) {
			paramsMap.put("uid", uid);
			paramsMap.put("sid", LoginStore.getSid());
		}

		String encodedParams;

		// This check runs after all shared keys are added, so both encodings carry them.
		if (!paramsMap.containsKey("islogincheck")) {
			encodedParams = SkApplication
					.getInstance()
					.decodeString(
							buildQuery(url,
									paramsMap));
			
			
		} else {
			paramsMap.remove("islogincheck");
			JSONObject params = (JSONObject) JSONObject.wrap(paramsMap);
			encodedParams = params.toString();
		}
		
		// If UTF-8 were unsupported, the stack trace is printed, no request is sent and the
		// handler is never called.
		try {
			client.post(null, url, new StringEntity(encodedParams, "UTF-8"),
					null, handler);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

}

/*
 * Handles order-query replies without BaseHandler, so every code other than 401 is passed with its
 * message to onResult, not only 200. Transport failures give one of two fixed texts, chosen by
 * network state. A 401 broadcasts "sid_error" and skips the listener.
 */
package com.ralrara.game.snake.module.net.callback;

import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ralrara.game.snake.base.SkApplication;
import com.ralrara.game.snake.module.audio.NetworkState;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class QueryOrderHandler extends AsyncHttpResponseHandler {
	
	/**
	 * Used without a null check, so it must be supplied.
	 */
	OrderListener callback;

	public QueryOrderHandler(OrderListener callback) {
		this.callback = callback;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
		try {
			if (responseBody != null) {
				Log.i("QueryPurchaseOrderHandler", "----->" + this.getClass().getName()
						+ " onFailure: "
						+ new String(responseBody, "utf-8"));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		if (NetworkState.isNetworkAvailable()) {
			callback.onError("请求失败");
		} else {
			callback.onError( "网络未连接");
		}
	}


	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String s = new String(responseBody, "utf-8");
			JsonParser parser = new JsonParser();
			JsonObject mJson = parser.parse(s).getAsJsonObject();
			// A reply without a code calls no listener method; a reply with a code must also carry
			// a message.
			if (mJson.has("code")) {
				int code = mJson.get("code").getAsInt();
				String message = mJson.get("message").getAsString();
				if (code == 401) {
					SkApplication.getInstance().sendBroadcast(
							new Intent("sid_error"));
					return;
				} else {
					callback.onResult(code, message);
				}

			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			callback.onError("请求失败");
		} catch (UnsupportedEncodingException e) {
			// An encoding error is only printed, and the listener hears nothing. Exceptions other
			// than these two types propagate out of onSuccess.
			e.printStackTrace();
		}

	}

}

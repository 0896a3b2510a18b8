/*
 * Wraps UC payment for Unity: the constructor registers the SDK and pay-environment callbacks,
 * then initializes the game SDK with the app ID and key. Later, pay packs product details into an
 * Intent and starts the UC pay flow on the UI thread. Each outcome reaches the Callbacks passed
 * in, keyed by the product ID given to pay.
 */
package com.velneria.unity.uc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPlugin {
	public static final String TAG = "UnityUCPay";

	/**
	 * Captured at construction, so the plugin must be built while Unity has a current activity.
	 */
	Activity activity = UnityPlayer.currentActivity;
	Callbacks callbacks;

	public PayPlugin(Callbacks cb, String appid, String appkey) {
		callbacks = cb;
		Log.d(TAG, "Initialized");
		init(appid, appkey);
	}

	/**
	 * Null until the matching callback reports success; a failure leaves them null.
	 */
	Boolean mIsSDKInitSuccess;
	Boolean mIsPayInitSuccess;

	// UC sdk初始化
	public void init(final String appId, final String appKey) {
		Log.d(TAG, "Init: " + appId);
		// 设置UCGameSDK初始化回调接口,监听UCGameSDK初始化是否成功.
		setSDKInitCallback();
		// 设置支付回调接口,监听支付是否成功
		setPayInitCallback();

		// Both listeners are registered before this call so its result has somewhere to go; a
		// thrown exception is only logged, leaving the flags unset.
		try {
			Bundle initData = new Bundle();

			initData.putString("app_id", appId);
			initData.putString("app_key", appKey);
			UCGameSdk.defaultSdk().init(activity, initData);
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
	}

	/**
	 * SDK初始化回调
	 */
	private void setSDKInitCallback() {
		// Slot 0 is the game SDK init listener; status 0 marks success and any other code is
		// ignored.
		UCGameSdk.defaultSdk().setCallback(0,
				new UCCallbackListener<String>() {
					@Override
					public void callback(int statuscode, String msg) {
						Log.d(TAG, "SDKInitCallback: " + statuscode + "|" + msg);

						switch (statuscode) {

						case 0:
							// 初始化成功
							mIsSDKInitSuccess = true;
							break;
						default:

							break;
						}
					}});
	}

	/**
	 * 支付初始化回调
	 * 
	 */
	private void setPayInitCallback() {
		// Slot 1 listener: type 100 means the pay environment is ready, and type 101 carries order
		// details as JSON.
		try {
			// 检查支付环境是否就绪
			UCGameSdk.defaultSdk().setCallback(1,
					new SDKCallbackListener() {
						@Override
						public void onSuccessful(int statusCode, Response response) {
							Log.d(TAG, "PayInitCallback: " + statusCode + "|" + response);
							// 判断支付环境是否就绪
							if (response.getType() == 100) {
								Log.d(TAG, "\u652f\u4ed8\u521d\u59cb\u5316\u6210\u529f\u5566!");
								// CP自己记录支付环境就绪
								mIsPayInitSuccess = true;
							} else if (response.getType() == 101) {
								response.setMessage("00");
								try {
									JSONObject task = new JSONObject(
											response.getData());
									// getString throws on any missing required key, ending the
									// parse; EXT_INFO and ATTACH_INFO use optString and yield an
									// empty string when absent.
									String CP_ORDER_ID = task
											.getString("CP_ORDER_ID");
									String TRANSACTION_ID = task
											.getString("TRADE_ID");
									String PAY_MONEY = task
											.getString("PAY_MONEY");
									String PAY_TYPE = task
											.getString("PAY_TYPE");
									String ORDER_STATUS = task
											.getString("ORDER_STATUS");
									String ORDER_FINISH_TIME = task
											.getString("ORDER_FINISH_TIME");
									String PRO_NAME = task
											.getString("PRO_NAME");
									String EXT_INFO = task.optString("EXT_INFO");
									String ATTACH_INFO = task
											.optString("ATTACH_INFO");

								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						}

						@Override
						public void onErrorResponse(SDKError error) {
							Log.e(TAG, "\u652f\u4ed8\u521d\u59cb\u5316\u5931\u8d25! Error: " + error.toString());
						}
					});
		} catch (Exception ex) {
			Log.e(TAG, ex.toString());
		}
	}
	
	/**
	 * The product ID doubles as the UC pay code when it starts with uc., and it is echoed back to
	 * every callback.
	 */
	private void Pay(final HashMap<String, String> payParams){
		final String id = payParams.get("id");
		final String price = payParams.get("price");
		final String name = payParams.get("name");
		final String appName = payParams.get("appName");
		activity.runOnUiThread(
				new Runnable() {
			public void run()
			{

				final Intent intent = new Intent();
				intent.putExtra("app_name", appName);
				intent.putExtra("product_name", name);
				intent.putExtra("order_amount", price);

				// Example: id uc.1001 sends pay_code 1001, while an ID without the prefix sends no
				// pay code.
				if (id.startsWith("uc.")) {
					String pay_code = id.substring(3);
					Log.d(TAG, "PAY_CODE: " + pay_code);
					intent.putExtra("pay_code", pay_code);
				}
				try {

					// 调用支付接口
					SDKCore.pay(activity, intent, new SDKCallbackListener() {

						@Override
						public void onSuccessful(int status, Response response) {
							Log.d(TAG, status + "|" + response);
							// Only type 101 counts as success; any other type, including 100, is
							// reported as a failure with the type as its error code.
							if (response.getType() == 101) {

								response.setMessage("00");
								callbacks.onPaySuccess(id);

							} else {
								callbacks.onPayFailed(id, response.getType());
							}
						}

						@Override
						public void onErrorResponse(SDKError error) {
							Log.e(TAG, error.toString());
							callbacks.onPayFailed(id, error.getCode());
						}
					});
				} catch (Exception e) {
					// A failure to start payment is only printed, so no callback fires for that
					// attempt.
					e.printStackTrace();
				}	
			}
		});
	}

	/**
	 * Entry called from Unity; it packs the four arguments into a map that Pay reads back under
	 * the same keys.
	 */
	public void pay(final String id, final String price, final String name, final String appName) {
		Log.d(TAG, "Pay: " + id);
		final HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("id", id);
		payParams.put("price", price);
		payParams.put("name", name);
		payParams.put("appName", appName);

		Pay(payParams);
	}
}

// Stand-in for the UC game SDK (no registry serves it): init answers from the app id and key it
// is given, exit asks with a plain dialog, lifeCycle logs the event.
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import java.util.HashMap;
import java.util.Map;

public class UCGameSdk {
	final static String TAG = "UCGameSdk";
	private static final UCGameSdk sdk = new UCGameSdk();
	private final Map<Integer, Object> callbacks = new HashMap<Integer, Object>();

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	/** Type 0: the SDK's init listener; type 1: the pay environment's listener. */
	public void setCallback(int type, Object listener) {
		callbacks.put(type, listener);
	}

	@SuppressWarnings("unchecked")
	public void init(Activity activity, Bundle data) {
		String appId = data.getString("app_id");
		String appKey = data.getString("app_key");
		Log.d(TAG, "init: app_id=" + appId + " app_key=" + appKey);
		UCCallbackListener<String> sdkInit = (UCCallbackListener<String>) callbacks.get(0);
		SDKCallbackListener payInit = (SDKCallbackListener) callbacks.get(1);
		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
			sdkInit.callback(-1, "app_id or app_key missing");
			payInit.onErrorResponse(new SDKError(-1, "app_id or app_key missing"));
		} else {
			sdkInit.callback(0, "init success");
			payInit.onSuccessful(0, new Response(100, ""));
		}
	}

	/** Confirm answers status 10, cancel status -1. */
	public void exit(Activity activity, final UCCallbackListener<String> listener) {
		Log.d(TAG, "exit: " + activity);
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> listener.callback(10, "exit"))
				.setNegativeButton("Cancel", (dialog, which) -> listener.callback(-1, "continue"))
				.show();
	}

	public void lifeCycle(Activity activity, ActivityLifeCycle lifeCycle) {
		Log.d(TAG, "lifeCycle: " + lifeCycle + " " + activity);
	}
}

/*
 * Logs the app key under tag OPPO, then passes the application, key, secret and landscape flag on
 * to GameCenterSDK.init.
 */
package com.velneria.unity.oppo;

import android.app.Application;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;

public class Base {
	final static String TAG = "OPPO";

	/**
	 * Runs from Application.onCreate when OPPO is the entrance.
	 */
	public static void Init(Application application, String appKey, String appSecret,
			boolean landscape) {
		Log.d(TAG, "Init: " + appKey);
		GameCenterSDK.init(application, appKey, appSecret, landscape);
	}
}

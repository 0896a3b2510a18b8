/*
 * Logs the app id, not the key, under tag Mi, then hands the application, id and key to
 * MiCommplatform.Init.
 */
package com.velneria.unity.mi;

import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

public class Base {
	final static String TAG = "Mi";

	/**
	 * Runs from Application.onCreate when Mi is the entrance.
	 */
	public static void Init(Application application, String appId, String appKey) {
		Log.d(TAG, "Init: " + appId);
		MiCommplatform.Init(application, appId, appKey);
	}
}

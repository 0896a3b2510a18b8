// Stand-in for Xiaomi's game SDK (no registry serves it): logs what it is handed.
package com.xiaomi.gamecenter.sdk;

import android.app.Application;
import android.util.Log;

public class MiCommplatform {
	public static void Init(Application application, String appId, String appKey) {
		Log.d("MiSDK", "Init: " + application.getPackageName() + " app_id=" + appId
				+ " app_key=" + appKey);
	}
}

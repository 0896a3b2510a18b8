// Stand-in for OPPO's game SDK (no registry serves it): logs what it is handed.
package com.nearme.game.sdk;

import android.app.Application;
import android.util.Log;

public class GameCenterSDK {
	public static void init(Application application, String appKey, String appSecret,
			boolean landscape) {
		Log.d("OPPOSDK", "init: " + application.getPackageName() + " app_key=" + appKey
				+ " app_secret=" + appSecret + " landscape=" + landscape);
	}
}

// Stand-in for China Unicom's pay SDK (no registry serves it): logs what it is handed.
package com.unicom.shield;

import android.app.Application;
import android.util.Log;

public class UnicomApplicationWrapper {
	public static void init(Application application) {
		Log.d("UnicomSDK", "init: " + application.getPackageName());
	}
}

// Stand-in for China Telecom's EGame statistics agent (no registry serves it): logs the session.
package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

public class EgameAgent {
	final static String TAG = "EgameAgent";

	public static void onResume(Context context) {
		Log.d(TAG, "onResume: " + context);
	}

	public static void onPause(Context context) {
		Log.d(TAG, "onPause: " + context);
	}
}

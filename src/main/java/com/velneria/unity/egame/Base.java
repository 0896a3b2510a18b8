/*
 * Thin static wrappers over the EGame SDK: init starts payment for an activity and logs failures
 * instead of throwing, while onResume and onPause forward lifecycle events to the analytics agent.
 */
package com.velneria.unity.egame;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;

public class Base {
	final static String TAG = "EGame";

	public static void init(Activity activity) {
		try {
			Log.d(TAG, "Init");
			EgamePay.init(activity);
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
	}

	public static void onResume(Context activity) {
		EgameAgent.onResume(activity);
	}

	public static void onPause(Context activity) {
		EgameAgent.onPause(activity);
	}
}

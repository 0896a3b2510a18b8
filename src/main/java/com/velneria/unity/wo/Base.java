/*
 * Logs under tag WO, then hands the application to UnicomApplicationWrapper.init; it takes no keys
 * or settings.
 */
package com.velneria.unity.wo;

import android.app.Application;
import android.util.Log;

import com.unicom.shield.UnicomApplicationWrapper;

public class Base {
	final static String TAG = "WO";

	/**
	 * Runs from Application.onCreate when CUCC is among the carriers.
	 */
	public static void Init(Application application) {
		Log.d(TAG, "Init");
		UnicomApplicationWrapper.init(application);
	}
}

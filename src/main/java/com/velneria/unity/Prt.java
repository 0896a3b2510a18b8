/*
 * Sends debug and error messages to Android's log under one shared tag.
 */
package com.velneria.unity;

import android.util.Log;

public class Prt {
	final static String TAG = "TTUnity";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}

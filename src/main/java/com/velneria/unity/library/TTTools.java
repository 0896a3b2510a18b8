/*
 * A one-call exit that leaves no process running after the activity closes.
 */
package com.velneria.unity.library;

import android.app.Activity;
import android.os.Process;

public class TTTools {
	/**
	 * Ends the activity, then the process it runs in.
	 */
	public static void exitGameProcess(Activity activity) {
		activity.finish();
		Process.killProcess(Process.myPid());
	}
}

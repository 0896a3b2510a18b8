// Stand-in for China Telecom's EGame pay SDK (no registry serves it): init reads the activity,
// the game centre and the exit question are plain dialogs.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class EgamePay {
	final static String TAG = "EgamePay";

	public static void init(Activity activity) {
		Log.d(TAG, "init: " + activity.getPackageName());
	}

	public static void moreGame(Activity activity) {
		Log.d(TAG, "moreGame: " + activity);
		new AlertDialog.Builder(activity).setTitle("EGame game centre")
				.setMessage("More games").setPositiveButton("Close", null).show();
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		Log.d(TAG, "exit: " + activity);
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> listener.exit())
				.setNegativeButton("Cancel", (dialog, which) -> listener.cancel())
				.show();
	}
}

/*
 * Plays through every plugin job in one run and prints what happens, as a readable trace: it
 * asserts nothing. Unity's side is imitated by putting a Robolectric activity in
 * UnityPlayer.currentActivity and by the class itself implementing Callbacks, so payment results
 * print as the game would hear them. Dialog jobs are answered through answer, which taps a button
 * on the newest dialog and drains the main looper so the click's follow-up runs before the next
 * print.
 */
package com.velneria.unity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;

import com.unity3d.player.UnityPlayer;
import com.velneria.unity.uc.ActivityLifeCycle;
import com.velneria.unity.uc.Callbacks;
import com.velneria.unity.uc.PayPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * Does Unity's part: the app has started from the manifest; the game's scripts call each job on
 * the activity Unity keeps. Run: mvn -q test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample implements Callbacks {
	public void onPaySuccess(String ID) {
		System.out.println("Game hears onPaySuccess " + ID);
	}

	public void onPayFailed(String ID, int error) {
		System.out.println("Game hears onPayFailed " + ID + " " + error);
	}

	public void onPayCancel(String ID) {
		System.out.println("Game hears onPayCancel " + ID);
	}

	static void answer(String job, int button) {
		System.out.println("-- " + job + ": the player taps "
				+ (button == DialogInterface.BUTTON_POSITIVE ? "Exit" : "Cancel"));
		// getLatestAlertDialog is the dialog most recently shown, so answer must run right after
		// the job that opened it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void play() {
		System.out.println("-- app start (TTApplication from the manifest)");
		// Start-up lines were logged before the stream was set, so they are replayed from the
		// store; after the next line ShadowLog prints each new line as it is logged.
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			System.out.println(item.tag + ": " + item.msg);
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Jobs that take no activity are expected to use this field, as the tests show by
		// finishing the activity put here.
		UnityPlayer.currentActivity = activity;

		System.out.println("-- UC start-up and payment");
		// The SDKCore on this classpath never reports payment, so uc.1001 is heard as failed with
		// UNPAID (-1) and gold, sent without a pay_code, as failed with NO_PAY_CODE (-2).
		PayPlugin pay = new PayPlugin(this, "1001", "0123abcd");
		pay.pay("uc.1001", "6", "Gold", "Game");
		pay.pay("gold", "6", "Gold", "Game");
		System.out.println("-- UC lifecycle");
		// Each value is passed on as the SDK event of the same name, which UcTest checks from the
		// SDK's log.
		for (ActivityLifeCycle event : ActivityLifeCycle.values())
			com.velneria.unity.uc.Base.lifeCycle(activity, event);

		System.out.println("-- EGame start-up and session");
		com.velneria.unity.egame.Base.init(activity);
		com.velneria.unity.egame.Base.onResume(activity);
		com.velneria.unity.egame.Base.onPause(activity);
		com.velneria.unity.egame.Tools egame = new com.velneria.unity.egame.Tools();
		// The game-centre dialog is left showing; each exit dialog opened after it becomes the
		// latest dialog in turn.
		egame.MoreGames();
		System.out.println("Game centre showing: " + ShadowAlertDialog.getLatestAlertDialog().isShowing());
		egame.Exit();
		// Cancel is answered first, so the activity should still be running; the later Exit should
		// finish it.
		answer("EGame exit", DialogInterface.BUTTON_NEGATIVE);
		System.out.println("Activity finishing: " + activity.isFinishing());
		egame.Exit();
		answer("EGame exit", DialogInterface.BUTTON_POSITIVE);
		System.out.println("Activity finishing: " + activity.isFinishing());

		// A fresh activity is needed because the EGame exit finished the first; UC's exit also
		// kills the process, which ShadowProcess only records, so the run goes on.
		System.out.println("-- a new activity for UC's exit");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
		com.velneria.unity.uc.Tools uc = new com.velneria.unity.uc.Tools();
		uc.Exit();
		answer("UC exit", DialogInterface.BUTTON_NEGATIVE);
		System.out.println("Activity finishing: " + activity.isFinishing());
		uc.Exit();
		answer("UC exit", DialogInterface.BUTTON_POSITIVE);
		System.out.println("Activity finishing: " + activity.isFinishing()
				+ ", process killed: " + ShadowProcess.wasKilled(Process.myPid()));
	}
}

/*
 * Checks the egame package's Base and Tools against the EgamePay and EgameAgent classes on the
 * classpath, reading what they were handed from ShadowLog. setUp builds a fresh activity and
 * stores it in UnityPlayer.currentActivity, since Tools takes no activity and its dialogs are
 * expected on that one. exitAnswered opens the exit question, taps one button, runs the posted
 * work and reports whether the activity is finishing.
 */
package com.velneria.unity.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EgameTest {
	Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
	}

	@Test
	public void initAndSessionReachSdkWithActivity() {
		Base.init(activity);
		Base.onResume(activity);
		Base.onPause(activity);
		// init should pass the activity to EgamePay.init, whose line names its package; onResume
		// and onPause should reach EgameAgent with the same activity, in that order.
		assertEquals("init: " + activity.getPackageName(), ShadowLog.getLogsForTag("EgamePay").get(0).msg);
		assertEquals("onResume: " + activity, ShadowLog.getLogsForTag("EgameAgent").get(0).msg);
		assertEquals("onPause: " + activity, ShadowLog.getLogsForTag("EgameAgent").get(1).msg);
	}

	@Test
	public void initFailureIsOnlyLogged() {
		// A null activity must not throw; index 1 expects the second EGame line to be an error, so
		// one line comes before the failure.
		Base.init(null);
		assertEquals(Log.ERROR, ShadowLog.getLogsForTag("EGame").get(1).type);
	}

	@Test
	public void moreGamesShowsGameCentre() {
		new Tools().MoreGames();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("EGame game centre", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	boolean exitAnswered(int button) {
		new Tools().Exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity.isFinishing();
	}

	@Test
	public void exitFinishesOnlyWhenConfirmed() {
		// Both answers use one activity, so cancel must leave it running or the positive check
		// would pass for the wrong reason.
		assertFalse(exitAnswered(DialogInterface.BUTTON_NEGATIVE));
		assertTrue(exitAnswered(DialogInterface.BUTTON_POSITIVE));
	}
}

/*
 * Tests the uc package's PayPlugin, Tools and Base against the SDK classes on the classpath,
 * seeing results through callbacks, which appends each answer to heard, and through ShadowLog.
 * setUp puts a fresh activity in UnityPlayer.currentActivity before each test, where the exit and
 * payment jobs are expected to find it. PaidSDKCore replaces SDKCore.pay for one test only,
 * answering every order with success, so the success path runs although the classpath SDK never
 * pays.
 */
package com.velneria.unity.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class UcTest {
	Activity activity;
	final List<String> heard = new ArrayList<String>();
	final Callbacks callbacks = new Callbacks() {
		public void onPaySuccess(String ID) {
			heard.add("success " + ID);
		}

		public void onPayFailed(String ID, int error) {
			heard.add("failed " + ID + " " + error);
		}

		public void onPayCancel(String ID) {
			heard.add("cancel " + ID);
		}
	};

	/** A billing service that has been paid: lies among the tests alone. */
	@Implements(SDKCore.class)
	public static class PaidSDKCore {
		@Implementation
		public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
			// The listener hears success at once, on the calling thread, with status 0 and a
			// response of type 101.
			listener.onSuccessful(0, new Response(101, "{}"));
		}
	}

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
	}

	@Test
	public void initSucceedsOnlyWithAppIdAndKey() {
		// A non-empty app id and key should set both flags true; an empty app id leaves both null
		// rather than false.
		PayPlugin plugin = new PayPlugin(callbacks, "1001", "key");
		assertTrue(plugin.mIsSDKInitSuccess);
		assertTrue(plugin.mIsPayInitSuccess);
		plugin = new PayPlugin(callbacks, "", "key");
		assertNull(plugin.mIsSDKInitSuccess);
		assertNull(plugin.mIsPayInitSuccess);
	}

	@Test
	public void payIsRefusedUnpaidAndSendsPayCodeOnlyForUcIds() {
		PayPlugin plugin = new PayPlugin(callbacks, "1001", "key");
		plugin.pay("uc.1001", "6", "Gold", "Game");
		plugin.pay("gold", "6", "Gold", "Game");
		// uc.1001 is expected to fail as UNPAID and gold as NO_PAY_CODE, in the order paid.
		assertEquals("[failed uc.1001 " + SDKCore.UNPAID + ", failed gold " + SDKCore.NO_PAY_CODE + "]",
				heard.toString());
		List<ShadowLog.LogItem> sdk = ShadowLog.getLogsForTag("UCPaySDK");
		// Index 0 is the registerEnvironment line from app start, so the two pay lines sit at 1
		// and 2; only uc.1001 is expected to carry pay_code=1001.
		assertTrue(sdk.get(1).msg.contains("pay_code=1001"));
		assertFalse(sdk.get(2).msg.contains("pay_code"));
	}

	@Test
	@Config(shadows = PaidSDKCore.class, instrumentedPackages = "cn.uc.paysdk")
	public void paidOrderReachesOnPaySuccess() {
		new PayPlugin(callbacks, "1001", "key").pay("uc.1001", "6", "Gold", "Game");
		assertEquals("[success uc.1001]", heard.toString());
	}

	void answerExit(int button) {
		new Tools().Exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void confirmedExitEndsActivityAndProcess() {
		// Confirming should finish the activity and kill this process; ShadowProcess only records
		// the kill, so the test keeps running to check it.
		answerExit(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void cancelledExitLeavesGameRunning() {
		// Cancel should leave both the activity and the process untouched.
		answerExit(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void lifeCycleReachesSdkAsSameNamedEvent() {
		// Only the newest UCGameSdk line is read each time, so every event must log its own line
		// last, naming the same event and the same activity.
		for (ActivityLifeCycle event : ActivityLifeCycle.values()) {
			Base.lifeCycle(activity, event);
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UCGameSdk");
			assertEquals("lifeCycle: " + event.name() + " " + activity, logs.get(logs.size() - 1).msg);
		}
	}
}

/*
 * Starts the app under Robolectric with chosen manifest meta-data and checks, through captured log
 * lines, which SDKs the start-up reaches. metaData writes ENTRANCE and OPERATORS into the package
 * record and clears ShadowLog, so each test that calls app.onCreate sees only its own lines. logs
 * collects one tag's messages in order, so a whole tag can be compared as one list string.
 */
package com.velneria.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TTApplicationTest {
	/**
	 * This is the Application Robolectric built from the manifest, whose onCreate has already run
	 * once before each test.
	 */
	Application app = RuntimeEnvironment.getApplication();

	static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			msgs.add(item.msg);
		return msgs;
	}

	/** Sets the manifest's meta-data for the next start and clears the log. */
	Bundle metaData(String entrance, String operators) {
		// Writes into the package record Robolectric keeps for the app, so the next app.onCreate
		// sees these values.
		Bundle data = shadowOf(app.getPackageManager())
				.getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
		data.putString("ENTRANCE", entrance);
		data.putString("OPERATORS", operators);
		// Clearing drops the lines from Robolectric's own start-up, leaving the log to the
		// onCreate the test calls next.
		ShadowLog.clear();
		return data;
	}

	@Test
	public void manifestStartsUcAndCmcc() {
		// This test checks the start Robolectric itself ran with the manifest's own meta-data, so
		// it sets nothing and calls no onCreate.
		assertTrue(app instanceof TTApplication);
		assertEquals("[registerEnvironment: com.ixbenix.games.aomst.fps06.uc]",
				logs("UCPaySDK").toString());
		// Index 2 expects the third TTUnity line to be the error; any line added before it under
		// that tag shifts the index and breaks the test.
		ShadowLog.LogItem missing = ShadowLog.getLogsForTag("TTUnity").get(2);
		assertEquals(Log.ERROR, missing.type);
		assertEquals("CMGame: \"megjb\" not found.", missing.msg);
	}

	@Test
	public void miEntranceHandsIdAndKeyToXiaomi() {
		Bundle data = metaData("Mi", "CUCC");
		data.putString("MI_APPID", "2882303");
		data.putString("MI_APPKEY", "5211");
		// Entrance Mi with carrier CUCC should reach MiCommplatform with the meta-data id and key,
		// give exactly one UnicomSDK line and leave UCPaySDK silent.
		app.onCreate();
		assertEquals("[Init: com.ixbenix.games.aomst.fps06.uc app_id=2882303 app_key=5211]",
				logs("MiSDK").toString());
		assertEquals(1, logs("UnicomSDK").size());
		assertTrue(logs("UCPaySDK").isEmpty());
	}

	@Test
	public void oppoEntranceHandsKeySecretAndOrientation() {
		Bundle data = metaData("OPPO", "");
		data.putString("OPPO_APPKEY", "k1");
		data.putString("OPPO_APPSECRET", "s1");
		// The land qualifier makes the configuration landscape, expected to arrive as
		// landscape=true; with OPERATORS empty the only TTUnity line is the start message.
		RuntimeEnvironment.setQualifiers("land");
		app.onCreate();
		assertEquals("[init: com.ixbenix.games.aomst.fps06.uc app_key=k1 app_secret=s1 landscape=true]",
				logs("OPPOSDK").toString());
		assertEquals("[Application Start.]", logs("TTUnity").toString());
	}

	@Test
	public void secondProcessSetsNothingUp() {
		metaData("UC", "CMCC,CUCC");
		// A process name that differs from the package name makes TTUtils.IsMainProcess false, and
		// onCreate is then expected to log nothing, even with UC as entrance and two carriers set.
		ShadowApplication.setProcessName(app.getPackageName() + ":remote");
		app.onCreate();
		assertTrue(ShadowLog.getLogs().isEmpty());
	}
}

/*
 * Unity-facing exit helper: on the UI thread it opens the UC SDK exit flow for the activity held
 * at construction, and ends the game process only when the SDK reports status 10, so any other
 * code keeps the game running.
 */
package com.velneria.unity.uc;

import android.app.Activity;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import com.velneria.unity.library.TTTools;
import com.unity3d.player.UnityPlayer;

public class Tools {
	final static String TAG = "UnityUCTools";

	Activity activity = UnityPlayer.currentActivity;// 获得当前Activity引用

	public Tools() {
		Log.d(TAG, "Initialized");
	}

	public void Exit() {
		Log.d(TAG, "Exit");
		activity.runOnUiThread(new Runnable() {
			public void run() {
				UCGameSdk.defaultSdk().exit(activity,
						new UCCallbackListener<String>() {
							@Override
							public void callback(int statuscode, String data) {
								if (10 == statuscode) {
									TTTools.exitGameProcess(activity);
								}
							}
						});
			}
		});
	}
}

/*
 * Unity-facing helpers that post EGame calls to the UI thread of the activity held when the object
 * was built; Exit shows the SDK exit flow and finishes that activity only on confirmation.
 */
package com.velneria.unity.egame;

import android.app.Activity;
import android.util.Log;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;

import com.unity3d.player.UnityPlayer;

public class Tools {
	final static String TAG = "UnityEGameTools";
	
	/**
	 * Captured once when the object is constructed, so every later call targets this activity.
	 */
	Activity activity = UnityPlayer.currentActivity;// 获得当前Activity引用

	public Tools() {
		Log.d(TAG, "Initialized");
	}

	/**
	 * 游戏中心
	 */
	public void MoreGames() {
		Log.d(TAG, "MoreGames");
		activity.runOnUiThread(new Runnable() {
			public void run() {
				EgamePay.moreGame(activity);
			}
		});
	}

	/**
	 * 爽游退出接口
	 */
	public void Exit() {
		Log.d(TAG, "Exit");
		activity.runOnUiThread(new Runnable() {
			public void run() {
				EgamePay.exit(activity, new EgameExitListener() {
					public void exit() {
						activity.finish();
					}

					// Cancelling leaves the game running.
					public void cancel() {
					}
				});
			}
		});
	}
}

// Stand-in for Unity's player (the engine is not rebuilt): only the activity that Unity keeps.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	public static Activity currentActivity;
}

/*
 * Static entry points to the UC SDKs: registerEnvironment hands the Application to the pay SDK at
 * process start, and lifeCycle forwards activity events after converting the local enum.
 */
package com.velneria.unity.uc;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.paysdk.SDKCore;

public class Base {
    final static String TAG = "UC";
    
    public static void registerEnvironment(Application application) {
        Log.d(TAG, "registerEnvironment");
        SDKCore.registerEnvironment(application);
    }
    
    public static void lifeCycle(Activity activity, ActivityLifeCycle lifeCycle) {
        UCGameSdk.defaultSdk().lifeCycle(activity, lifeCycle.convert());
    }

}

// Stand-in for the UC pay SDK (no registry serves it). Billing is not rebuilt: every order
// stays unpaid, and the error says why, computed from the intent.
package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {
	public static final int NO_PAY_CODE = -2;
	public static final int UNPAID = -1;
	final static String TAG = "UCPaySDK";

	public static void registerEnvironment(Application application) {
		Log.d(TAG, "registerEnvironment: " + application.getPackageName());
	}

	public static void pay(Activity activity, Intent intent, SDKCallbackListener listener) {
		String payCode = intent.getStringExtra("pay_code");
		Log.d(TAG, "pay: " + intent.getExtras());
		if (payCode == null)
			listener.onErrorResponse(new SDKError(NO_PAY_CODE, "no pay_code"));
		else
			listener.onErrorResponse(new SDKError(UNPAID, "order " + payCode + " unpaid"));
	}
}

/*
 * Sets up operator payment SDKs at app start, in the main process only: each listed operator gets
 * its own init, then the entrance operator (Mi, UC or OPPO) is set up with keys read from app
 * data.
 */
package com.velneria.unity;

import android.app.Application;

import com.velneria.unity.mi.Base;

public class TTApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();

		// Must run before the process check, since IsMainProcess and every later lookup depend on
		// TTUtils.
		TTUtils.getInstance().init(this);
		if (TTUtils.IsMainProcess()) {
			Prt.d("Application Start.");

			for (Operator ope : TTUtils.Operators())
				init(ope);

			if (TTUtils.Entrance().is(Operator.Mi)) {
				String AppId = TTUtils.AppData().getString("MI_APPID");
				String AppKey = TTUtils.AppData().getString("MI_APPKEY");
				Base.Init(this, AppId, AppKey);
			}

			if (TTUtils.Entrance().is(Operator.UC)) {
				com.velneria.unity.uc.Base.registerEnvironment(this);
			}

			if (TTUtils.Entrance().is(Operator.OPPO)) {
				String AppKey = TTUtils.AppData().getString("OPPO_APPKEY");
				String AppSecret = TTUtils.AppData().getString("OPPO_APPSECRET");
				com.velneria.unity.oppo.Base.Init(this, AppKey, AppSecret,
						TTUtils.IsLandscape());
			}
		}
	}

	private void init(Operator Ope) {
		if (Ope.is(Operator.CMCC)) {
			try {
				Prt.d("CMGame: Load \"megjb\".");
				System.loadLibrary("megjb");
			} catch (Exception e) {
				Prt.e("CMGame: \"megjb\" not found.");
			} catch (UnsatisfiedLinkError e) {
				Prt.e("CMGame: \"megjb\" not found.");
			}
		}
		if (Ope.is(Operator.CUCC)) {
			com.velneria.unity.wo.Base.Init(this);
		}
	}
}

/*
 * Holds one process-wide context and the app's manifest meta-data, so static helpers can answer
 * channel, carrier, process and orientation questions without a context being handed around. init
 * must run before any static helper, since until then context and appData are null and every
 * helper throws NullPointerException. Operators and Entrance turn meta-data strings into Operator
 * values by exact, case-sensitive name.
 */
package com.velneria.unity;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class TTUtils {
	private static final TTUtils instance = new TTUtils();

	private Context context;
	private Bundle appData;

	public static TTUtils getInstance() {
		return instance;
	}

	/**
	 * Keeps the context and reads the application's manifest meta-data once.
	 */
	public void init(Context context) {
		this.context = context;
		// Starting from an empty Bundle keeps AppData non-null after init, even when the manifest
		// has no meta-data or the lookup fails.
		appData = new Bundle();
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			if (metaData != null)
				appData = metaData;
		} catch (PackageManager.NameNotFoundException e) {
			Prt.e(e.toString());
		}
	}

	public static boolean IsMainProcess() {
		// Application.getProcessName needs API 28; a secondary process such as package:remote
		// answers false.
		return instance.context.getPackageName().equals(Application.getProcessName());
	}

	/**
	 * The carriers named, comma-separated, by the meta-data OPERATORS.
	 */
	public static List<Operator> Operators() {
		List<Operator> operators = new ArrayList<Operator>();
		// For "CMCC, CUCC" the split gives "CMCC" and " CUCC", both trimmed, and blank pieces from
		// "" or a trailing comma are skipped; an unknown name makes valueOf throw
		// IllegalArgumentException.
		for (String name : instance.appData.getString("OPERATORS", "").split(","))
			if (!name.trim().isEmpty())
				operators.add(Operator.valueOf(name.trim()));
		return operators;
	}

	/**
	 * The channel named by the meta-data ENTRANCE.
	 */
	public static Operator Entrance() {
		// A missing ENTRANCE gives null, and valueOf then throws NullPointerException; an unknown
		// name throws IllegalArgumentException.
		return Operator.valueOf(instance.appData.getString("ENTRANCE"));
	}

	public static Bundle AppData() {
		return instance.appData;
	}

	public static boolean IsLandscape() {
		return instance.context.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_LANDSCAPE;
	}
}

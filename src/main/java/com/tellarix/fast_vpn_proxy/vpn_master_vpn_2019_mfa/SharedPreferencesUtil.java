package com.tellarix.fast_vpn_proxy.vpn_master_vpn_2019_mfa;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

public class SharedPreferencesUtil {

	private static final String NAME = "VPN_DATA";
	private static SharedPreferences mPref;

	public static void init(Activity activity) {
		mPref = activity
				.getSharedPreferences(NAME, Activity.MODE_PRIVATE);
	}

	public static int getInt(String key) {

		if (mPref == null || !mPref.contains(key)) {
			SharedPreferences.Editor editor = mPref.edit();
			editor.putInt(key, 0);
			editor.commit();
		}
		return mPref.getInt(key, 0);
	}

	public static String getPort(String key) {

		if (mPref == null || !mPref.contains(key)) {
			SharedPreferences.Editor editor = mPref.edit();
			editor.putString(key,"8080");
			editor.commit();
		}
		return mPref.getString(key, "8080");
	}

	public static void setInt(String name, int value) {
		Log.e("shared", "" + value);

		if ((name != null) && (mPref != null)) {
			SharedPreferences.Editor editor = mPref.edit();
			editor.putInt(name, value);
			editor.commit();
		}
	}

	public static void setPort(String name, String value) {
		Log.e("shared", "" + value);

		if ((name != null) && (mPref != null)) {
			SharedPreferences.Editor editor = mPref.edit();
			editor.putString(name, value);
			editor.commit();
		}
	}
}

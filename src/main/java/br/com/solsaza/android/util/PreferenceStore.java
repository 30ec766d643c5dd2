/*
 * Stores and reads single values in the SharedPreferences file named at construction, using the
 * given Context. Each save method opens that file in private mode, puts one key and commits it.
 * Each getter reads the key with a fixed default. The constructor also prepares a full wake lock,
 * and the class reports the app's version name and the device's Android release.
 */
package br.com.solsaza.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

public class PreferenceStore {

	private final Context context;
	private final String prefsName;
	private final PowerManager.WakeLock wakeLock;

	public PreferenceStore(Context context, String prefsName) {
		this.context = context;
		this.prefsName = prefsName;
		PowerManager powerManager = (PowerManager) context
				.getSystemService(Context.POWER_SERVICE);
		// The wake lock is left null when the system returns no PowerManager; its tag is the
		// simple class name of the Context passed in.
		this.wakeLock = powerManager == null ? null : powerManager
				.newWakeLock(PowerManager.FULL_WAKE_LOCK, context
						.getClass().getSimpleName());
	}
	
	public String getVersionName() throws PackageManager.NameNotFoundException {
		// Looks up this app's own package with no extra flags, and propagates
		// NameNotFoundException if that lookup fails.
		PackageInfo info = context.getPackageManager().getPackageInfo(
				context.getPackageName(), 0);
		return info.versionName;
	}

	public void saveString(String key, String value) {
		final SharedPreferences prefs = context.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		SharedPreferences.Editor sharedPreferencesEditor = prefs.edit();
		sharedPreferencesEditor.putString(key, value);
		// commit writes synchronously, so a get call made right after this save reads the new
		// value.
		sharedPreferencesEditor.commit();
	}
	
	public void saveInt(String key, int value) {
		final SharedPreferences prefs = context.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		SharedPreferences.Editor sharedPreferencesEditor = prefs.edit();
		sharedPreferencesEditor.putInt(key, value);
		sharedPreferencesEditor.commit();
	}

	public void saveLong(String key, long value) {
		final SharedPreferences prefs = context.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		SharedPreferences.Editor sharedPreferencesEditor = prefs.edit();
		sharedPreferencesEditor.putLong(key, value);
		sharedPreferencesEditor.commit();
	}
	
	/**
	 * The Boolean is unboxed when passed to putBoolean, so a null value throws
	 * NullPointerException.
	 */
	public void saveBoolean(String key, Boolean value) {
		final SharedPreferences prefs = context.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		SharedPreferences.Editor sharedPreferencesEditor = prefs.edit();
		sharedPreferencesEditor.putBoolean(key, value);
		sharedPreferencesEditor.commit();
	}

	public String getString(String key) {
		final SharedPreferences prefs = context.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		// A missing key returns "", so an absent entry cannot be told apart from a stored empty
		// string; getInt and getLong likewise return 0.
		return prefs.getString(key, "");
	}
	
	public int getInt(String key) {
		final SharedPreferences prefs = context.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		return prefs.getInt(key, 0);
	}
	
	public long getLong(String key) {
		final SharedPreferences prefs = context.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		return prefs.getLong(key, 0L);
	}
	
	public String getAndroidVersion() {
		return Build.VERSION.RELEASE;
	}

}

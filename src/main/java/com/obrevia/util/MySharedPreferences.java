/*
 * Wraps the app's default SharedPreferences with typed getters and setters for login, user,
 * school, phone, avatar and vibrate settings. getInstance must be called first: it stores the
 * context and preference file in static fields that every instance method reads. Each setter
 * writes one key and commits it at once, and each getter returns a fixed default when the key is
 * absent.
 */
package com.obrevia.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MySharedPreferences {
	/**
	 * One shared instance handed out by getInstance; the public constructor can still create
	 * others, but they all use the same static sPref.
	 */
	private static MySharedPreferences mSharedPreferences;
	private static final String isFirstRun = "sp_isfirstrun";
	private static final String loginUid = "sp_loginuid";
	private static final String loginLine = "islogin";
	private static final String ssid = "ssid";
	private static final String uniName = "uniname";
	private static final String cityVersion = "cityversion";
	private static final String univisityid = "univisityid";
	private static final String countvison = "countvison";
	private static final String tellnumber = "sp_tellnumber";

	private static final String head_img_url = "head_img_url";
	/**
	 * Assigned on every getInstance call; an instance method called before the first getInstance
	 * call finds it null.
	 */
	private static SharedPreferences sPref;
	private static Context mContext;

	public static String staustype="";
	public MySharedPreferences() {
		super();
	}

	private static final String isvibrate="isvibrate";
	public SharedPreferences.Editor editor;
	public static String cityversion="";
	public static String Nowcityversion="1.0.1";
	public static MySharedPreferences getInstance(Context context) {
		// The context and preference file are replaced on each call, while the instance itself is
		// created only once.
		mContext = context;
		sPref = PreferenceManager.getDefaultSharedPreferences(mContext);
		if (mSharedPreferences == null) {
			mSharedPreferences = new MySharedPreferences();
		}
		return mSharedPreferences;
	}

	public void setTostVison(int type) {
		// commit() writes to disk before returning and reports success as a boolean, which is
		// dropped here.
		sPref.edit().putInt(countvison, type).commit();
	}

	public int getTostVison() {
		return sPref.getInt(countvison, 0);
	}

	/**
	 * 保存是否登陆
	 *
	 * @param type
	 */
	public void setIsLogin(boolean type) {
		// Stored under the sp_isfirstrun key, so the login flag and that key are one value.
		sPref.edit().putBoolean(isFirstRun, type).commit();
	}

	/**
	 * 获取是否登陆
	 *
	 * @return
	 */
	public boolean getIsLogin() {
		// Returns true when nothing has been stored yet.
		return sPref.getBoolean(isFirstRun, true);
	}

	/**
	 * 设置是否震动
	 *
	 * @param type
	 */
	public void setIsVibrate(boolean type) {
		sPref.edit().putBoolean(isvibrate, type).commit();
	}

	/**
	 * 获取是否震动
	 *
	 * @return
	 */
	public boolean getIsVibrate() {
		// Defaults to true, so vibration stays on until turned off.
		return sPref.getBoolean(isvibrate, true);
	}

	/**
	 * 保存登陆状态
	 * 
	 * @param type
	 */
	public void setLoginLine(String type) {
		sPref.edit().putString(loginLine, type).commit();
	}

	/**
	 * 获取登陆状态
	 * 
	 * @return
	 */
	public String getLoginLine() {
		// Like the other string getters, returns "" when the key has never been set.
		return sPref.getString(loginLine, "");
	}

	public void setCityVersion(String type) {
		sPref.edit().putString(cityVersion, type).commit();
	}
	public String getCityVersion() {
		return sPref.getString(cityVersion, "");
	}
	/**
	 * 保存学校名称
	 *
	 * @param type
	 */
	public void setUniName(String type) {
		sPref.edit().putString(uniName, type).commit();
	}

	public String getUniName() {
		return sPref.getString(uniName, "");
	}
	public void setSsId(String type) {
		sPref.edit().putString(ssid, type).commit();
	}
	public String getSsId() {
		return sPref.getString(ssid, "");
	}

	public void setUnivisityId(String type) {
		sPref.edit().putString(univisityid, type).commit();
	}
	public String getUnivisityId() {
		return sPref.getString(univisityid, "");
	}

	/**
	 * 保存登录用户id
	 *
	 * @param type
	 */
	public void setLoginUid(String type) {
		sPref.edit().putString(loginUid, type).commit();
	}

	/**
	 * 获取登录用户id
	 * 
	 * @return
	 */
	public String getLoginUid() {
		return sPref.getString(loginUid, "");
	}

	public boolean getBooleanParams(String key) {
		// Reads any boolean key by name, defaulting to false when it is absent.
		return sPref.getBoolean(key, false);
	}
	public boolean getBooleanParams(String key, boolean defValue) {
		return sPref.getBoolean(key, defValue);
	}
	public void setBooleanParams(String key, boolean value) {
		sPref.edit().putBoolean(key, value).commit();
	}

	public void setTellResister(String type) {
		sPref.edit().putString(tellnumber, type).commit();
	}

	public String getTellResister() {
		return sPref.getString(tellnumber, "");
	}


	public void setHeadimage(String type) {
		sPref.edit().putString(head_img_url, type).commit();
	}

	public String getHeadimage() {
		return sPref.getString(head_img_url, "");
	}

}

/*
 * Base for the app's screens. onCreate locks portrait, hides the keyboard, tints the status bar
 * and records the screen size, then calls the subclass hooks initData, initView and dataAdd in
 * that order. Every click whose listener is an activity lands in onClick, which runs the
 * subclass's ViewClick and then vibrates or stops vibration according to the saved preference.
 * Lifecycle callbacks record the current state in activityState and report resume and pause to
 * MobclickAgent.
 */
package com.obrevia.redremote.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.obrevia.redremote.R;
import com.obrevia.util.MySharedPreferences;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.StatusBarUtils;
import com.obrevia.util.VibrateHelp;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends FragmentActivity
		implements View.OnClickListener {
	//页面状态
	private static final int ACTIVITY_RESUME = 0;
	private static final int ACTIVITY_STOP = 1;
	private static final int ACTIVITY_PAUSE = 2;
	private static final int ACTIVITY_DESTROY = 3;
	//页面活动状态和屏幕分辨率
	public int activityState;
	/**
	 * Static, so all activities share one pair of values, which each onCreate overwrites with the
	 * display size in pixels.
	 */
	public static int width;
	public static int height;
	private boolean mAllowFullScreen = true;

	public void setAllowFullScreen(boolean allowFullScreen) {
		this.mAllowFullScreen = allowFullScreen;
	}

	@Override
	public void onClick(View v) {
		ViewClick(v);
		// The preference is read on every click, so a change takes effect at once.
		if (MySharedPreferences.getInstance(this)
				.getIsVibrate()) {
			VibrateHelp.vSimple(v.getContext(),VIBRATE_TIME);
		} else {
			VibrateHelp.stop();
		}
	}

	private final int VIBRATE_TIME = 60;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		StatusBarUtils.setWindowStatusBarColor(this,getResources().getColor(R.color.green));
		StatusBarUtil.setOPPOStatusTextColor(true, this);
		getscreenWH();
		// initData runs before initView, so subclass views are not yet bound when initData
		// executes.
		initData();
		initView();
		dataAdd();
	}

	protected void closeSoftInput() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	//获取屏幕分辨率
	private void getscreenWH() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T $(int viewId) {
		return (T) super.findViewById(viewId);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		activityState = ACTIVITY_RESUME;
	}

	@Override
	protected void onStop() {
		super.onStop();
		activityState = ACTIVITY_STOP;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		activityState = ACTIVITY_PAUSE;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		activityState = ACTIVITY_DESTROY;
	}

	public abstract void initView();

	public abstract void initData();

	public abstract void ViewClick(View v);

	public abstract void dataAdd();
}

/*
 * Lets the user pick which kind of remote to add: the air-conditioner, tv and fan icons each open
 * their own selection screen, and the back icon closes this one. BaseActivity.onCreate runs
 * initView, which sets the layout, binds the views and registers this activity as their click
 * listener. BaseActivity.onClick then forwards each click to ViewClick.
 */
package com.obrevia.redremote.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;
import com.obrevia.redremote.aircond.SelectAircondActivity;
import com.obrevia.redremote.box.SelectBoxActivity;
import com.obrevia.redremote.fan.SelectFanActivity;
import com.obrevia.util.StatusBarUtil;

public class AddredremoteActivity extends BaseActivity {
	@BindView(R.id.layout_title_bar_back_iv)
	ImageView layoutTitleBarBackIv;
	@BindView(R.id.layout_title_bar_title_tv)
	TextView layoutTitleBarTitleTv;
	@BindView(R.id.aircond)
	ImageView aircond;
	@BindView(R.id.tv)
	ImageView tv;
	@BindView(R.id.fan)
	ImageView fan;
	/**
	 * Reassigned on each icon click, so it holds only the last launched intent, which carries no
	 * extras.
	 */
	Intent intent;

	@Override
	public void initView() {
		setContentView(R.layout.addredremote);
		ButterKnife.bind(this);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		StatusBarUtil.setOPPOStatusTextColor(true, this);
		layoutTitleBarTitleTv.setText("添加红外线");
		layoutTitleBarBackIv.setOnClickListener(this);
		// All four listeners are this activity, so ViewClick tells the clicks apart by view id.
		aircond.setOnClickListener(this);
		tv.setOnClickListener(this);
		fan.setOnClickListener(this);

	}

	@Override
	public void initData() {

	}

	@Override
	public void ViewClick(View v) {
		switch (v.getId()) {
			case R.id.fan:
				intent = new Intent(this, SelectFanActivity.class);
				startActivity(intent);
				break;
			case R.id.aircond:
				intent = new Intent(this, SelectAircondActivity.class);
				startActivity(intent);
				break;
			case R.id.tv:
				// The icon bound as tv opens SelectBoxActivity, not a separate tv screen.
				intent = new Intent(this, SelectBoxActivity.class);
				startActivity(intent);
				break;
			case R.id.layout_title_bar_back_iv:
				onBackPressed();
				break;
			default:
				break;
		}
	}

	@Override
	public void dataAdd() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
}

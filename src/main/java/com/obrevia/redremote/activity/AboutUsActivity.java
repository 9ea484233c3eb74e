/*
 * Shows the about screen. BaseActivity.onCreate calls initView, which sets the layout, binds the
 * title-bar views, sets the title text and hooks up the back icon; initData and dataAdd do
 * nothing.
 */
package com.obrevia.redremote.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;
import com.obrevia.util.StatusBarUtil;

public class AboutUsActivity extends BaseActivity {
	@BindView(R.id.layout_title_bar_back_iv)
	ImageView layoutTitleBarBackIv;
	@BindView(R.id.layout_title_bar_title_tv)
	TextView layoutTitleBarTitleTv;
	@BindView(R.id.layout_title_bar_right_tv)
	TextView layoutTitleBarRightTv;
	@BindView(R.id.layout_title_bar_right_iv)
	ImageView layoutTitleBarRightIv;

	@Override
	public void initView() {
		setContentView(R.layout.aboutus);
		ButterKnife.bind(this);
		// Requests dark status-bar icons, and the next line applies the same choice through
		// StatusBarUtil.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		StatusBarUtil.setOPPOStatusTextColor(true, this);
		layoutTitleBarTitleTv.setText("关于我们");
		// Clicks reach BaseActivity.onClick, which calls ViewClick below and then vibrates or not
		// according to the saved preference.
		layoutTitleBarBackIv.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public void ViewClick(View v) {
		switch (v.getId()) {
			// Only the back icon is handled, and it acts like the system back key.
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

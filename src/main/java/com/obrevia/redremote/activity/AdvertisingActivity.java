/*
 * Splash screen: initView posts goHomeRunnable for DELAY_TIME ms, and a tap on "jump" calls goHome
 * at once. Both paths meet in goHome, which cancels the pending runnable and opens HomeActivity
 * once.
 */
package com.obrevia.redremote.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;

/**
 * 启动页: 点击"跳过"立即进入主页, 否则延时后自动进入主页
 */
public class AdvertisingActivity extends BaseActivity {
    @BindView(R.id.jump)
    TextView jump;

    private static final int DELAY_TIME = 2000;//停留的毫秒数
    /**
     * Created with the activity on the main thread, so the posted runnable runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    private Runnable goHomeRunnable = new Runnable() {
        @Override
        public void run() {
            goHome();
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.advertising);
        ButterKnife.bind(this);
        jump.setOnClickListener(this);
        // It runs 2000 ms later unless goHome or onDestroy removes it first.
        mHandler.postDelayed(goHomeRunnable, DELAY_TIME);
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.jump:
                goHome();
                break;
            default:
                break;
        }
    }

    @Override
    public void dataAdd() {

    }

    //进入主页, 只进一次
    private void goHome() {
        mHandler.removeCallbacks(goHomeRunnable);
        // After one call has run finish(), isFinishing is true, so a tap racing the timer stops
        // here instead of opening HomeActivity twice.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // 按返回键离开时不再自动进入主页
        mHandler.removeCallbacks(goHomeRunnable);
        super.onDestroy();
    }
}

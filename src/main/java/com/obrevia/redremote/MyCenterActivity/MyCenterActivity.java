/*
 * Personal-center screen: initView binds the views, loads the saved vibration setting into the
 * toggle and writes every later change back to MySharedPreferences, while the back icon and the
 * two rows are told apart by id in ViewClick. The update row builds an UpdateUtils with the
 * update_url string and shows its download dialog. When the matching request code comes back,
 * onActivityResult builds a second UpdateUtils with the same URL and installs only if
 * isHavePermission reports true.
 */
package com.obrevia.redremote.MyCenterActivity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.AboutUsActivity;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.util.MySharedPreferences;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.UpdateUtils;

/**
 * 个人中心: 按键震动开关, 关于我们, 检查更新
 */
public class MyCenterActivity extends BaseActivity {
    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.vibrate)
    ToggleButton vibrate;
    @BindView(R.id.aboutus)
    RelativeLayout aboutus;
    @BindView(R.id.update)
    RelativeLayout update;

    @Override
    public void initView() {
        setContentView(R.layout.mycenter);
        // ButterKnife.bind looks the bound ids up in the layout just set, so it must follow
        // setContentView; until it runs, the @BindView fields are null.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        layoutTitleBarTitleTv.setText("个人中心");
        // All three listeners point at this activity; ViewClick below separates them by view id.
        layoutTitleBarBackIv.setOnClickListener(this);
        aboutus.setOnClickListener(this);
        update.setOnClickListener(this);

        // 先设置保存的状态再加监听, 恢复状态时不会回写
        vibrate.setChecked(MySharedPreferences.getInstance(this).getIsVibrate());
        vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // BaseActivity.onClick reads this flag before vibrating
                MySharedPreferences.getInstance(MyCenterActivity.this).setIsVibrate(isChecked);
            }
        });
    }

    /**
     * Nothing to load here, because the only state is the preference read in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {
        // Any id not listed reaches default and does nothing.
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.aboutus:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.update:
                // 下载地址在 strings.xml 的 update_url
                new UpdateUtils(this, getString(R.string.update_url)).showDownloadDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void dataAdd() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从"安装未知应用"设置页返回: 已允许则安装下载好的包
        if (requestCode == UpdateUtils.GET_UNKNOWN_APP_SOURCES) {
            // This is a new instance; if the permission is still missing, nothing is installed and
            // the user stays on this screen.
            UpdateUtils updateUtils = new UpdateUtils(this, getString(R.string.update_url));
            if (updateUtils.isHavePermission()) {
                updateUtils.installApk();
            }
        }
    }
}

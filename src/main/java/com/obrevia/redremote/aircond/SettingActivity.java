/*
 * Settings screen for one stored remote, which arrives as a serialized RemoteDB under "mdata". It
 * sets the shortcut toggle from the remote's shortcut flag, opens the problem-report form, and
 * offers deletion through a bottom sheet. Confirming the deletion removes the remote by id through
 * MyApplication and sends the user to HomeActivity via IntentUtil. The remote loaded in initView
 * is shared by the click handler and the dialog, so initView must run before any click is handled.
 */
package com.obrevia.redremote.aircond;

import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.redremote.activity.HomeActivity;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.data.MyApplication;
import com.obrevia.util.IntentUtil;
import com.obrevia.util.StatusBarUtil;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.questioncommt)
    RelativeLayout questioncommt;
    Intent intent;
    @BindView(R.id.homebutn)
    ToggleButton homebutn;
    @BindView(R.id.shortcut)
    ToggleButton shortcut;
    @BindView(R.id.delete)
    RelativeLayout delete;
    RemoteDB mdata;

    @Override
    public void initView() {
        setContentView(R.layout.setting);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        // The extra must be a RemoteDB; its fields drive both the toggle state and the delete
        // dialog.
        mdata = (RemoteDB) getIntent().getSerializableExtra("mdata");
        layoutTitleBarTitleTv.setText("设置");
        layoutTitleBarBackIv.setOnClickListener(this);
        questioncommt.setOnClickListener(this);
        delete.setOnClickListener(this);


        // A shortcut value of 1 means on; any other value shows the toggle as off.
        if (mdata.getShortcut() == 1) {
            shortcut.setChecked(true);
        } else {
            shortcut.setChecked(false);
        }

        // The listener saves the new state through MyApplication and copies it into the static
        // AirControlDetailActivity.mdata; switching on also installs the air-conditioner shortcut.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    shortcut.setChecked(true);
                    MyApplication.getInstance().updateshoutcut(mdata, 1);
                    AirControlDetailActivity.mdata.setShortcut(1);
                    MyApplication.installShortCut(mdata.getName(), intent, SettingActivity.this);
                    System.out.println("打开");
                } else {
                    shortcut.setChecked(false);
                    MyApplication.getInstance().updateshoutcut(mdata, 0);
                    AirControlDetailActivity.mdata.setShortcut(0);
                    System.out.println("关闭");
                }
            }
        };

        homebutn.setChecked(mdata.getStick() == 1);
        // Pinning is exclusive, as in BoxSettingActivity: every other remote in
        // HomeActivity.remoteList is saved with stick 0.
        CompoundButton.OnCheckedChangeListener sticklistener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyApplication.getInstance().updatestick(mdata, isChecked ? 1 : 0);
                AirControlDetailActivity.mdata.setStick(isChecked ? 1 : 0);
                if (isChecked) {
                    for (RemoteDB other : HomeActivity.remoteList) {
                        if (!mdata.getId().equals(other.getId())) {
                            MyApplication.getInstance().updatestick(other, 0);
                        }
                    }
                }
            }
        };

        // The listeners are registered after the initial setChecked calls, so loading the stored
        // state does not fire them.
        homebutn.setOnCheckedChangeListener(sticklistener);
        shortcut.setOnCheckedChangeListener(listener);

    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.delete:
                // Passes the same mdata loaded in initView, so the dialog names and deletes that
                // remote.
                deleBottomDialog(mdata);
                break;
            case R.id.questioncommt:
                intent = new Intent(this, QuestionfeedbackActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void dataAdd() {

    }

    //删除按钮弹出的底部对话框
    private void deleBottomDialog(RemoteDB data) {
        //底部对话框
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        //从xml文件中初始化布局
        View dialogView = LayoutInflater.from(this).inflate(R.layout.delebuttomlayout, null);

        TextView title = dialogView.findViewById(R.id.title);
        // The dialog title quotes the remote's name so the user can see which one will be removed.
        title.setText("确定要删除 “" + data.getName() + "” 吗?");
        TextView tvItem1 = dialogView.findViewById(R.id.tv_item1);
        TextView tvItem2 = dialogView.findViewById(R.id.tv_item2);

        // tv_item1 only dismisses the sheet and leaves the remote untouched.
        tvItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // tv_item2 is the confirming choice: it dismisses the sheet first, then deletes the record
        // by id, then returns to the home screen.
        tvItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                MyApplication.getInstance().delete(data.getId());

                IntentUtil.get().goHomeActivity(  SettingActivity.this,HomeActivity.class);
            }
        });
        // Tapping outside the sheet also dismisses it without deleting.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);

        dialog.show();
    }

}

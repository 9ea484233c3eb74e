/*
 * Settings screen for one stored remote record, passed in under the "mdata" extra. initView binds
 * the views and sets two toggles from the record's shortcut and stick flags. Only after that does
 * it attach listeners, which write each change through MyApplication and copy it into the static
 * BoxControlDetailActivity.mdata. ViewClick routes taps to editing, feedback, deletion and adding
 * a launcher shortcut. On API 26 and up the shortcut is a pin request through ShortcutManager,
 * keyed by name plus id; on older versions it is a legacy install broadcast.
 */
package com.obrevia.redremote.box;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.redremote.activity.HomeActivity;
import com.obrevia.redremote.aircond.QuestionfeedbackActivity;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.data.MyApplication;
import com.obrevia.redremote.tv.CompileTvControlActivity;
import com.obrevia.util.IntentUtil;
import com.obrevia.util.StatusBarUtil;

import java.util.List;

public class BoxSettingActivity extends BaseActivity {

    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.questioncommt)
    RelativeLayout questioncommt;
    @BindView(R.id.compile)
    RelativeLayout compile;

    @BindView(R.id.shortcut)
    ToggleButton shortcut;

    @BindView(R.id.homebutn)
    ToggleButton homebutn;
    @BindView(R.id.delete)
    RelativeLayout delete;

    @BindView(R.id.addshortcut) RelativeLayout addshortcut;

    /**
     * Read from the launching intent in initView; every handler dereferences it, so the "mdata"
     * extra must be present or initView fails at the first getShortcut call.
     */
    RemoteDB mdata;


    @Override
    public void initView() {
        setContentView(R.layout.setting);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 状态栏字体设置为深色
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        mdata = (RemoteDB) getIntent().getSerializableExtra("mdata");
        layoutTitleBarTitleTv.setText("设置");
        layoutTitleBarBackIv.setOnClickListener(this);
        questioncommt.setOnClickListener(this);
        compile.setOnClickListener(this);
        addshortcut.setOnClickListener(this);
        delete.setOnClickListener(this);

        // The initial states are set before any listener is attached below, so restoring a stored
        // 1 or 0 does not write anything back to storage.
        if (mdata.getShortcut() == 1) {
            shortcut.setChecked(true);
        } else {
            shortcut.setChecked(false);
        }

        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the flag through MyApplication and also into the static record held by
                // BoxControlDetailActivity, so that screen sees the new value without reloading.
                // Switching on then adds the shortcut as 添加快捷方式 does: a pin request on API 26
                // and up, the legacy broadcast below.
                if (isChecked) {
                    shortcut.setChecked(true);
                    MyApplication.getInstance().updateshoutcut(mdata, 1);
                    BoxControlDetailActivity.mdata.setShortcut(1);
                    ViewClick(addshortcut);
                    System.out.println("打开");
                } else {
                    shortcut.setChecked(false);
                    MyApplication.getInstance().updateshoutcut(mdata, 0);
                    BoxControlDetailActivity.mdata.setShortcut(0);
                    System.out.println("关闭");
                }
            }
        };

        if (mdata.getStick() == 1) {
            homebutn.setChecked(true);
        } else {
            homebutn.setChecked(false);
        }

        CompoundButton.OnCheckedChangeListener sticklistener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning this on makes this record the only stuck one: every other entry in
                // HomeActivity.remoteList gets stick 0. For example, with remoteList ids A, B, C and
                // this record B, A and C are set to 0 and B keeps 1. With one entry or none the
                // loop is skipped.
                if (isChecked) {
                    homebutn.setChecked(true);
                    MyApplication.getInstance().updatestick(mdata, 1);
                    BoxControlDetailActivity.mdata.setStick(1);
                    mdata.setStick(1);
                    if (HomeActivity.remoteList.size() > 1) {
                        System.out.println("当前daxiao==" + HomeActivity.remoteList.size());
                        for (int i = 0; i < HomeActivity.remoteList.size(); i++) {
                            System.out.println("当前id==" + mdata.getId() + "====" + HomeActivity.remoteList.get(i).getId());
                            // Ids are compared with equals, so the match is by value, not by
                            // identity of the list element.
                            if (mdata.getId().equals(HomeActivity.remoteList.get(i).getId())) {
                                System.out.println("当前id==" + mdata.getId());
                            } else {
                                MyApplication.getInstance().updatestick(HomeActivity.remoteList.get(i), 0);
                            }
                        }

                    }
                    System.out.println("打开");
                } else {
                    // Turning off only clears this record; the other entries are left as they are.
                    homebutn.setChecked(false);
                    MyApplication.getInstance().updatestick(mdata, 0);
                    BoxControlDetailActivity.mdata.setStick(0);
                    mdata.setStick(0);
                    System.out.println("关闭");
                }
            }
        };

        // Attached last, after the initial setChecked calls above, for the reason given there.
        homebutn.setOnCheckedChangeListener(sticklistener);
        shortcut.setOnCheckedChangeListener(listener);
    }

    @Override
    public void initData() {
    }

    /**
     * Shared by ViewClick and the shortcut toggle. Only the compile and questioncommt branches
     * assign it, and installShortCut replaces whatever it receives.
     */
    Intent intent;

    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.compile:
                intent = new Intent(BoxSettingActivity.this, CompileTvControlActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("mdata", mdata);
                startActivity(intent);
                break;
            case R.id.delete:
                deleBottomDialog(mdata);
                break;
            case R.id.questioncommt:
                intent = new Intent(BoxSettingActivity.this, QuestionfeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.addshortcut:
                // The record is marked as having a shortcut before anything is known about whether
                // the launcher accepts it.
                MyApplication.getInstance().updateshoutcut(mdata, 1);
                BoxControlDetailActivity.mdata.setShortcut(1);
                int version = Build.VERSION.SDK_INT;
                System.out.println("当前版本===" + version);
                // API 26 and up use a pin request through ShortcutManager; older versions fall
                // back to the legacy broadcast in installShortCut.
                if (version >= Build.VERSION_CODES.O) {
                    ShortcutManager shortcutManager = (ShortcutManager) getSystemService(Context.SHORTCUT_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        List<ShortcutInfo> infoList = shortcutManager.getPinnedShortcuts();

                        // The shortcut id is the name followed by the id, the same key addShortCut
                        // builds; a record named "TV" with id 5 gives "TV5". The pinned shortcuts
                        // list is searched, since addShortCut pins it.
                        String shortcutId = null;
                        for (ShortcutInfo shortcutInfo : infoList) {
                            if ((mdata.getName() + mdata.getId()).equals(shortcutInfo.getId())) {
                                shortcutId = shortcutInfo.getId();
                            }
                        }
                        // Null means no id matched, so a pin request is made and the success toast
                        // shown; otherwise the user is told the shortcut already exists.
                        if (shortcutId == null) {
                            addShortCut(BoxSettingActivity.this, mdata, shortcutManager);
                            Toast.makeText(BoxSettingActivity.this, "添加快捷方式成功", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(BoxSettingActivity.this, "快捷方式已存在", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    installShortCut(mdata.getName(), intent);
                }
                break;
        }
    }

    @Override
    public void dataAdd() {
    }

    /**
     * Confirmation sheet: tv_item1 only closes it, while tv_item2 closes it, deletes the record by
     * id through MyApplication and returns to HomeActivity.
     */
    private void deleBottomDialog(RemoteDB data) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.delebuttomlayout, null);
        TextView title = view.findViewById(R.id.title);
        title.setText("确定要删除 “" + data.getName() + "” 吗?");
        TextView tvItem1 = view.findViewById(R.id.tv_item1);
        TextView tvItem2 = view.findViewById(R.id.tv_item2);
        tvItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyApplication.getInstance().delete(data.getId());
                IntentUtil.get().goHomeActivity(BoxSettingActivity.this, HomeActivity.class);
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Sends the launcher's legacy INSTALL_SHORTCUT broadcast. The intent parameter is overwritten
     * with a fresh launch intent for BoxControlDetailActivity built from mdata, not from the
     * arguments. Numeric fields travel as strings, while "is_fast" and "duplicate" travel as
     * booleans. The toast follows the send whether or not a launcher acts on it.
     */
    public void installShortCut(String name, Intent intent) {
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        Parcelable icon = Intent.ShortcutIconResource.fromContext(this, R.drawable.home_ds_ic);

        intent = new Intent(getApplicationContext(), BoxControlDetailActivity.class);
        intent.putExtra("types", "2");
        intent.putExtra("name", mdata.getName());
        intent.putExtra("id", "" + mdata.getId());
        intent.putExtra("brand", mdata.getBrand());
        intent.putExtra("factype", mdata.getFactype());
        intent.putExtra("shortcut", "" + mdata.getShortcut());
        intent.putExtra("type", mdata.getType());
        intent.putExtra("stick", "" + mdata.getStick());
        intent.putExtra("shake", "" + mdata.getShake());
        intent.putExtra("brandid", mdata.getBrandid());
        intent.putExtra("is_fast", true);
        intent.putExtra("duplicate", true);

        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

        sendBroadcast(shortcut);
        Toast.makeText(this, "添加快捷方式成功", Toast.LENGTH_LONG).show();
    }

    /**
     * Target of the callback PendingIntent given with a pin request; it only logs what it
     * receives.
     */
    public static class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("", "onReceive: ");
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void addShortCut(Context context, RemoteDB data, ShortcutManager shortcutManager) {
        if (shortcutManager.isRequestPinShortcutSupported()) {
            Intent shortcutInfoIntent = new Intent(context, BoxControlDetailActivity.class);
            shortcutInfoIntent.setAction(Intent.ACTION_VIEW);
            shortcutInfoIntent.putExtra("types", "2");
            shortcutInfoIntent.putExtra("name", data.getName());
            shortcutInfoIntent.putExtra("id", "" + data.getId());
            shortcutInfoIntent.putExtra("brand", data.getBrand());
            shortcutInfoIntent.putExtra("factype", data.getFactype());
            shortcutInfoIntent.putExtra("shortcut", "" + data.getShortcut());
            shortcutInfoIntent.putExtra("type", data.getType());
            shortcutInfoIntent.putExtra("stick", "" + data.getStick());
            shortcutInfoIntent.putExtra("shake", "" + data.getShake());
            shortcutInfoIntent.putExtra("brandid", data.getBrandid());
            // The id must match the name-plus-id key that ViewClick searches for, or the duplicate
            // check there never finds this shortcut.
            ShortcutInfo info = new ShortcutInfo.Builder(context, data.getName() + data.getId())
                    .setIcon(Icon.createWithResource(context, R.drawable.home_ds_ic))
                    .setShortLabel(data.getName())
                    .setIntent(shortcutInfoIntent)
                    .build();
            // Request code 0 with FLAG_UPDATE_CURRENT means repeated requests reuse one
            // PendingIntent and update its extras.
            PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, MyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
            shortcutManager.requestPinShortcut(info, shortcutCallbackIntent.getIntentSender());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

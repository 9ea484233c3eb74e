/*
 * Settings screen for one saved fan remote, which arrives as a serialized RemoteDB extra named
 * "mdata". initView binds the views and copies the record's shortcut and stick flags onto two
 * toggles. It then attaches listeners that save each changed flag through MyApplication and also
 * write it into the static FanControlDetailActivity.mdata. ViewClick sends taps to editing,
 * feedback, deletion or shortcut creation. Shortcuts are pinned through ShortcutManager on API 26
 * and up and sent as a launcher broadcast below that, both carrying the record's fields as extras
 * for FanControlDetailActivity.
 */
package com.obrevia.redremote.fan;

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
import android.support.annotation.RequiresApi;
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
import com.obrevia.util.IntentUtil;
import com.obrevia.util.StatusBarUtil;

import java.util.List;

public class FanSettingActivity extends BaseActivity {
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
    @BindView(R.id.addshortcut)
    RelativeLayout addshortcut;
    /**
     * Record being configured, read from the launching intent in initView and not reassigned
     * afterwards, so every handler acts on that same object.
     */
    RemoteDB mdata;
    /**
     * Holds the last intent built in ViewClick; installShortCut receives it but builds its own
     * launch intent and does not read this parameter.
     */
    Intent intent;


    @Override
    public void initView() {
        setContentView(R.layout.setting);
        ButterKnife.bind(this);
        // The light status bar flag draws the status-bar icons dark so they stay visible over a
        // light title bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        // A missing extra leaves mdata null, and the getShortcut call just below would then throw.
        mdata = (RemoteDB) getIntent().getSerializableExtra("mdata");
        layoutTitleBarTitleTv.setText("设置");
        layoutTitleBarBackIv.setOnClickListener(this);
        questioncommt.setOnClickListener(this);
        compile.setOnClickListener(this);
        addshortcut.setOnClickListener(this);
        delete.setOnClickListener(this);
        // The toggle is set before its listener is attached at the end of initView, so this
        // initial state triggers no database write and no shortcut install.
        if (mdata.getShortcut() == 1) {
            shortcut.setChecked(true);
        } else {
            shortcut.setChecked(false);
        }


        //快捷方式开关监听
        ToggleButton.OnCheckedChangeListener listener = new ToggleButton.OnCheckedChangeListener() {

            // 当按钮的状态发送变化时调用这个方法
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                /*
                 * 参数isChecked 按钮现在的状态
                 * */
                if (isChecked) {//打开快捷箭头

                    // Setting the state the button already has does not call the listener again,
                    // because CompoundButton only notifies on a change.
                    shortcut.setChecked(true);
                    // The flag is saved first and then copied into the detail screen's static
                    // record, so that screen agrees without reloading.
                    MyApplication.getInstance().updateshoutcut(mdata, 1);
                    FanControlDetailActivity.mdata.setShortcut(1);

                    // Switching on adds the shortcut as 添加快捷方式 does: a pin request on API 26
                    // and up, the legacy broadcast below.
                    ViewClick(addshortcut);
                    System.out.println("打开");


                } else {//关闭快捷箭头
                    shortcut.setChecked(false);
                    MyApplication.getInstance().updateshoutcut(mdata, 0);
                    FanControlDetailActivity.mdata.setShortcut(0);
                    System.out.println("关闭");

                }
            }
        };


        // As with the shortcut toggle, this state is applied while no listener is attached yet.
        if (mdata.getStick() == 1) {
            homebutn.setChecked(true);
        } else {
            homebutn.setChecked(false);
        }

        ToggleButton.OnCheckedChangeListener stickListener = new ToggleButton.OnCheckedChangeListener() {

            // 当按钮的状态发送变化时调用这个方法
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                /*
                 * 参数isChecked 按钮现在的状态
                 * */
                if (isChecked) {//打开置顶
                    homebutn.setChecked(true);
                    MyApplication.getInstance().updatestick(mdata, 1);
                    FanControlDetailActivity.mdata.setStick(1);
                    mdata.setStick(1);
                    // Stick is exclusive. Switching it on clears it on every other record in
                    // HomeActivity.remoteList, matched by id: for ids 3, 7 and 9 with mdata id 7,
                    // records 3 and 9 are saved with stick 0. With one entry or none, the loop is
                    // skipped.
                    if (HomeActivity.remoteList.size() > 1) {
                        for (int i = 0; i < HomeActivity.remoteList.size(); i++) {
                            if (mdata.getId().equals(HomeActivity.remoteList.get(i).getId())) {
                                System.out.println("当前id==" + mdata.getId());
                            } else {
                                MyApplication.getInstance().updatestick(HomeActivity.remoteList.get(i), 0);
                            }
                        }
                    }

                    System.out.println("打开");


                } else {//关闭置顶
                    // Switching off changes only this record; no other record gets stick back.
                    homebutn.setChecked(false);
                    MyApplication.getInstance().updatestick(mdata, 0);
                    FanControlDetailActivity.mdata.setStick(0);
                    mdata.setStick(0);
                    System.out.println("关闭");

                }
            }
        };

        //常用方式开关监听
        homebutn.setOnCheckedChangeListener(stickListener);
        // The listeners are attached last, after both toggles already show the stored values.
        shortcut.setOnCheckedChangeListener(listener);


    }


    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {
        // Dispatches clicks from the four views registered in initView.
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.compile://编辑信息
                // The edit screen gets type "2" and the record; the shared intent field is reused
                // for this.
                intent = new Intent(this, CompileFanControlActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("mdata", mdata);
                startActivity(intent);


                break;
            case R.id.delete://删除风扇
                // Deletion happens only after the user confirms in the bottom sheet.
                deleBottomDialog(mdata);

                break;


            case R.id.questioncommt:
                intent = new Intent(this, QuestionfeedbackActivity.class);
                startActivity(intent);
                break;

            case R.id.addshortcut://添加快捷方式

                // The flag is saved as 1 before any shortcut request, whether or not the launcher
                // later accepts the pin.
                MyApplication.getInstance().updateshoutcut(mdata, 1);
                FanControlDetailActivity.mdata.setShortcut(1);

                int version = Build.VERSION.SDK_INT;
                System.out.println("当前版本===" + version);

                // API 26 and up uses ShortcutManager pinning; older versions fall back to the
                // launcher broadcast.
                if (version >= Build.VERSION_CODES.O) {
                    //Android8.0以上

                    ShortcutManager shortcutManager = (ShortcutManager) getSystemService(Context.SHORTCUT_SERVICE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        List<ShortcutInfo> infoList = shortcutManager
                                .getPinnedShortcuts();
                        String id = null;

                        // Searches the pinned shortcuts for the id that addShortCut assigns, name
                        // followed by id, so name "Fan" with id 5 gives "Fan5". A match shows the
                        // exists toast and sends no new request.
                        for (ShortcutInfo shortcutInfo : infoList) {
                            if ((mdata.getName() + mdata.getId())
                                    .equals(shortcutInfo.getId())) {
                                id = shortcutInfo.getId();

                            }

                        }
                        if (id == null) {

                            addShortCut(this, mdata, shortcutManager);
                            // The success toast appears right after the request is made, before
                            // the user answers the launcher's confirmation.
                            Toast.makeText(this,
                                    "添加快捷方式成功", Toast.LENGTH_LONG)
                                    .show();
                        } else {

                            Toast.makeText(this,
                                    "快捷方式已存在", Toast.LENGTH_SHORT)
                                    .show();

                        }
                    }


                } else {


                    installShortCut(mdata.getName(), intent);

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void dataAdd() {

    }

    /**
     * Bottom sheet asking whether to delete data: tv_item1 only closes it, while tv_item2 deletes
     * the record by id and then goes to HomeActivity through IntentUtil.
     */
    private void deleBottomDialog(RemoteDB data) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.delebuttomlayout,
                null);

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
                // The delete uses only the id, and the app then returns home instead of back to
                // the detail screen.
                MyApplication.getInstance().delete(data.getId());
                IntentUtil.get().goHomeActivity(FanSettingActivity.this, HomeActivity.class);
            }
        });
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 通过广播添加桌面快捷方式
     */
    public void installShortCut(String name, Intent intent) {


        // Legacy launcher broadcast; a launcher that handles it adds an icon that starts
        // shortcutIntent.
        Intent shortcut = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");

        Parcelable icon = Intent.ShortcutIconResource.fromContext(this,
                R.drawable.home_fs_ic);

        // Numeric fields are turned into strings with + "", so the detail screen gets every value
        // as a String extra. is_fast and duplicate are set only on this path, not in addShortCut.
        Intent shortcutIntent = new Intent(getApplicationContext(),
                FanControlDetailActivity.class);
        shortcutIntent.putExtra("types", "2");
        shortcutIntent.putExtra("name", mdata.getName());
        shortcutIntent.putExtra("id", mdata.getId() + "");
        shortcutIntent.putExtra("brand", mdata.getBrand());
        shortcutIntent.putExtra("factype", mdata.getFactype());
        shortcutIntent.putExtra("shortcut", mdata.getShortcut() + "");
        shortcutIntent.putExtra("type", mdata.getType());
        shortcutIntent.putExtra("stick", mdata.getStick() + "");
        shortcutIntent.putExtra("shake", mdata.getShake() + "");
        shortcutIntent.putExtra("brandid", mdata.getBrandid());
        shortcutIntent.putExtra("is_fast", true);
        shortcutIntent.putExtra("duplicate", true);


        // The label comes from the name parameter, while the launch extras come from mdata.
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        sendBroadcast(shortcut);

        // The broadcast sends back no result, so this toast is shown without knowing whether an
        // icon was added.
        Toast.makeText(this,
                "添加快捷方式成功", Toast.LENGTH_LONG)
                .show();


    }

    /**
     * 添加 Shortcut
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void addShortCut(Context context, RemoteDB mdata,
                                   ShortcutManager shortcutManager) {
        //判断当前的Launcher是否支持请求添加快捷方式到桌面
        if (shortcutManager.isRequestPinShortcutSupported()) {
            // An action has to be set, because ShortcutInfo.Builder rejects an intent without one.
            // The extras match those in installShortCut.
            Intent intent = new Intent(context, FanControlDetailActivity.class);
            intent.setAction("android.intent.action.VIEW");
            intent.putExtra("types", "2");
            intent.putExtra("name", mdata.getName());
            intent.putExtra("id", mdata.getId() + "");
            intent.putExtra("brand", mdata.getBrand());
            intent.putExtra("factype", mdata.getFactype());
            intent.putExtra("shortcut", mdata.getShortcut() + "");
            intent.putExtra("type", mdata.getType());
            intent.putExtra("stick", mdata.getStick() + "");
            intent.putExtra("shake", mdata.getShake() + "");
            intent.putExtra("brandid", mdata.getBrandid());
            // The id name+id is the same string ViewClick searches for; the label is the bare
            // name.
            ShortcutInfo info = new ShortcutInfo.Builder(context, mdata.getName() + mdata.getId())
                    .setIcon(Icon.createWithResource(context, R.drawable.home_fs_ic))
                    .setShortLabel(mdata.getName())
                    .setIntent(intent)
                    .build();


            // The system sends this PendingIntent once the pin succeeds. Request code 0 with
            // FLAG_UPDATE_CURRENT means every record shares one PendingIntent.
            PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, MyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
            shortcutManager.requestPinShortcut(info, shortcutCallbackIntent.getIntentSender());
        }


    }


    /**
     * Target of the pin callback; it only writes a log line.
     */
    public static class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("", "onReceive: ");
        }
    }


    /**
     * ButterKnife.bind looks views up in the current content view, so it finds them only after
     * setContentView has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


}

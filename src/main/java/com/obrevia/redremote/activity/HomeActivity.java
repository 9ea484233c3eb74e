/*
 * Lists the stored remote records on the home screen and sends taps to the screen that matches
 * each record's type. initView sets the layout, binds the views, fetches the DAO and checks for an
 * IR emitter once. onResume then reloads every record into the static remoteList, builds a new
 * adapter over it and installs the click and long-click handlers. A long press opens a sheet to
 * delete, edit or pin a record; delete and pin change storage through MyApplication, then update
 * remoteList in place and refresh the adapter instead of reloading. Back needs a second press
 * within 2000 ms to end the process.
 */
package com.obrevia.redremote.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.google.gson.Gson;
import com.obrevia.redremote.AirConditiAdapter.AirConditiAdapter;
import com.obrevia.redremote.MyCenterActivity.MyCenterActivity;
import com.obrevia.redremote.R;
import com.obrevia.redremote.aircond.AirControlDetailActivity;
import com.obrevia.redremote.aircond.CompileAirCongActivity;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.box.BoxControlDetailActivity;
import com.obrevia.redremote.data.MyApplication;
import com.obrevia.redremote.fan.CompileFanControlActivity;
import com.obrevia.redremote.fan.FanControlDetailActivity;
import com.obrevia.redremote.gen.RemoteDBDao;
import com.obrevia.redremote.tv.CompileTvControlActivity;
import com.obrevia.util.MySharedPreferences;
import com.obrevia.util.ToastUtils;
import com.obrevia.util.Utils;
import com.obrevia.util.VibrateHelp;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * 主页
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class HomeActivity extends BaseActivity {

    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_title_bar_right_tv)
    TextView layoutTitleBarRightTv;

    @BindView(R.id.nonefac)
    TextView nonefac;
    //设备数据
    public static List<RemoteDB> remoteList = new ArrayList<RemoteDB>();
    private RemoteDBDao dao;
    @BindView(R.id.butom)
    LinearLayout butom;
    private LinearLayoutManager linearLayoutManager;
    private AirConditiAdapter mAdapter;
    Intent intent;
    @BindView(R.id.animation)
    LottieAnimationView head;
    private JSONObject mJsonObj;
    /**
     * Becomes true only when hasIrEmitter returns true; otherwise it keeps the default false.
     */
    boolean IRBack;
    Gson gson;
    private ConsumerIrManager IR;
    @BindView(R.id.header)
    RecyclerViewHeader recyclerHeader;

    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    /**
     * Passed to VibrateHelp.vSimple on item click and long click while vibration is enabled in
     * preferences.
     */
    private final int VIBRATE_TIME = 60;//震动的毫秒数

    @Override
    public void initView() {
        // setContentView has to come before ButterKnife.bind, because binding looks up the
        // @BindView ids in the view tree set here.
        setContentView(R.layout.homelayout);
        ButterKnife.bind(this);
        dao = MyApplication.getInstance().getSession().getRemoteDBDao();
        head.loop(false);
        head.playAnimation();
        mRecyclerView = findViewById(R.id.id_recyclerview);
        findViewById(R.id.mycenter).setOnClickListener(this);
        layoutTitleBarRightTv.setOnClickListener(this);
        IR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // ConsumerIrManager calls need API 19, which this runtime check enforces; any exception
        // from querying the emitter is caught and reported with the same no-IR toast as a device
        // without an emitter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
            if(!IR.hasIrEmitter()){
                ToastUtils.showToast(this,"对不起，该设备上没有红外功能!");
            }else{
                IRBack = IR.hasIrEmitter();
                if (IRBack) {
                    ToastUtils.showToast(this,"红外设备就绪");
                }
            }}catch (Exception e){
                ToastUtils.showToast(this,"对不起，该设备上没有红外功能!");
            }
        }
        // The channel name is read only to be printed; the analytics scenario type is then set to
        // normal.
        String channelName = AnalyticsConfig.getChannel(this);
        System.out.println("当前渠道名===" + channelName);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    private List<ResolveInfo> apps = new ArrayList<>();

    /**
     * Collects every activity that answers ACTION_MAIN with CATEGORY_LAUNCHER (flag 0 adds no
     * match options) into apps, and logs each one's label, package and class name.
     */
    private void loadApps() {

        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        apps = getPackageManager().queryIntentActivities(mainIntent, 0);
        for (int i = 0; i < apps.size(); i++) {
            ResolveInfo resolveInfo = apps.get(i);
            String packageName = resolveInfo.activityInfo.packageName;
            String className = resolveInfo.activityInfo.name;
            String title = resolveInfo.activityInfo.loadLabel(getPackageManager()).toString();
            Log.e("ddddddd", title + "----" + packageName + "----" + className);

        }

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replays the header animation, which initView set to play once without looping, each time
        // the screen returns.
        head.playAnimation();
        // select has to run before the adapter is created, because it replaces remoteList and the
        // adapter is built on whatever list the field holds at that moment.
        select();
        System.out.println("屏幕高度" + Utils.getScreenHeight(this));
        System.out.println("转换dp" + Utils.px2dip(this, Utils.getScreenHeight(this)));
        // A new adapter, layout manager and click listener are made on every resume, so records
        // added or edited on other screens appear when the user comes back.
        mAdapter = new AirConditiAdapter(this, remoteList);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(mAdapter);
        // The header is attached only after the layout manager and adapter are set on the
        // RecyclerView.
        recyclerHeader.attachTo(mRecyclerView);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickLitener(new AirConditiAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // Vibrates for VIBRATE_TIME ms while the preference is on; otherwise calls
                // VibrateHelp.stop.
                if(MySharedPreferences.getInstance(HomeActivity.this).getIsVibrate()){
                    VibrateHelp.vSimple(view.getContext(),VIBRATE_TIME);
                }else{
                    VibrateHelp.stop();
                }
                // position is used directly as an index into remoteList, so the adapter has to
                // show items in the same order as that list.
                RemoteDB mdata = remoteList.get(position);

                // Type "2" opens BoxControlDetailActivity, "3" opens FanControlDetailActivity and
                // "1" opens AirControlDetailActivity, each with "types" = "1" and the record as
                // "mdata"; any other type does nothing.
                if (mdata.getType().equals("2")) {

                    intent = new Intent(HomeActivity.this, BoxControlDetailActivity.class);

                    intent.putExtra("types", "1");
                    intent.putExtra("mdata", mdata);
                    startActivity(intent);
                } else if (mdata.getType().equals("3")) {
                    intent = new Intent(HomeActivity.this, FanControlDetailActivity.class);
                    intent.putExtra("types", "1");
                    intent.putExtra("mdata", mdata);
                    startActivity(intent);
                } else if (mdata.getType().equals("1")) {
                    intent = new Intent(HomeActivity.this, AirControlDetailActivity.class);
                    intent.putExtra("types", "1");
                    intent.putExtra("mdata", mdata);
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                if(MySharedPreferences.getInstance(HomeActivity.this).getIsVibrate()){
                    VibrateHelp.vSimple(view.getContext(),VIBRATE_TIME);
                }else{
                    VibrateHelp.stop();
                }
                // The position is passed along so the delete sheet can later remove the same index
                // from remoteList.
                showBottomDialog(remoteList.get(position), position);
            }
        });


    }

    /**
     * Sorts remoteList in place with RemoteDB's compareTo and redraws through the adapter; called
     * after a pin state changes.
     */
    private void refreshView() {

        Collections.sort(remoteList);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Loads every stored record. With none, it shows the empty text and the green bottom bar;
     * otherwise it shows the list and the accent bar. The list is sorted as soon as the loop
     * reaches a record with stick == 1, so with no pinned record the DAO order is kept. A
     * comma-joined name string is built only for printing: two unpinned records "TV" and "Fan"
     * give "TV,Fan,".
     */
    private void select() {
        remoteList = dao.loadAll();
        if (remoteList.size() == 0) {
            System.out.println("查询为空");
            nonefac.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            butom.setBackgroundColor(getResources().getColor(R.color.greens));
        } else {
            nonefac.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            butom.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            String remoteNames = "";
            for (int i = 0; i < remoteList.size(); i++) {
                remoteNames = remoteNames + remoteList.get(i).getName() + ",";
                if (remoteList.get(i).getStick() == 1) {
                    Collections.sort(remoteList);
                }
                System.out.println("\n userName:" + remoteNames);
            }
        }
    }

    @Override
    public void ViewClick(View v) {
        // The title bar's right text opens AddredremoteActivity and the mycenter view opens
        // MyCenterActivity; initView registered this activity as the click listener for both.
        switch (v.getId()) {
            case R.id.layout_title_bar_right_tv:
                intent = new Intent(HomeActivity.this, AddredremoteActivity.class);
                startActivity(intent);
                break;
            case R.id.mycenter:
                intent = new Intent(HomeActivity.this, MyCenterActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void dataAdd() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown, so the default back handling does not run and exit
        // decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * True during the 2000 ms after a first back press; mHandler sets it back to false.
     */
    boolean isExit;
    /**
     * Any message clears isExit; exit posts an empty message with a 2000 ms delay to close the
     * window for a second press.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }

        ;
    };

    /**
     * The first press sets isExit, shows a toast and schedules the reset; a second press before
     * the reset calls System.exit(0) and ends the whole process. For example, presses at 0 ms and
     * 1500 ms exit, while presses at 0 ms and 2500 ms only show the toast twice.
     */
    public void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次，退出应用", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            System.exit(0);
        }
    }

    //底部滑出选择框
    private void showBottomDialog(RemoteDB data, int position) {
        // item1 opens the delete confirmation, item2 opens the edit screen for the type, and item3
        // toggles the pin; item3's label is replaced only when the record is already pinned.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.butoomlayout, null);
        TextView title = dialogView.findViewById(R.id.title);
        TextView tvItem1 = dialogView.findViewById(R.id.tv_item1);
        TextView tvItem2 = dialogView.findViewById(R.id.tv_item2);
        TextView tvItem3 = dialogView.findViewById(R.id.tv_item3);
        title.setText(data.getName());
        if (data.getStick() == 1) {
            tvItem3.setText("取消置顶");
        }
        tvItem1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleBottomDialog(data, position);
            }
        });
        tvItem2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Routes like the item click but to edit screens with "type" = "2": "2" opens
                // CompileTvControlActivity, "3" opens CompileFanControlActivity and "1" opens
                // CompileAirCongActivity.
                if (data.getType().equals("2")) {
                    intent = new Intent(HomeActivity.this, CompileTvControlActivity.class);
                    intent.putExtra("type", "2");//编辑
                    intent.putExtra("mdata", data);
                    startActivity(intent);
                } else if (data.getType().equals("3")) {
                    intent = new Intent(HomeActivity.this, CompileFanControlActivity.class);
                    intent.putExtra("type", "2");//编辑
                    intent.putExtra("mdata", data);
                    startActivity(intent);
                } else if (data.getType().equals("1")) {
                    intent = new Intent(HomeActivity.this, CompileAirCongActivity.class);
                    intent.putExtra("type", "2");//编辑
                    intent.putExtra("mdata", data);
                    startActivity(intent);
                }
            }
        });
        tvItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Unpinning writes stick 0 through MyApplication, copies it onto the in-memory
                // object, then re-sorts.
                if (data.getStick() == 1) {
                    MyApplication.getInstance().updatestick(data, 0);
                    data.setStick(0);
                    refreshView();
                } else {
                    MyApplication.getInstance().updatestick(data, 1);
                    data.setStick(1);
                    // Pinning is exclusive. Every other row gets stick 0, in storage and in memory,
                    // while the chosen row keeps 1.
                    for (int i = 0; i < remoteList.size(); i++) {
                        // Records are matched by id, so the chosen record keeps stick 1 while
                        // every other entry is cleared.
                        if (data.getId().equals(remoteList.get(i).getId())) {
                            System.out.println("当前id==" + data.getId());
                        } else {
                            MyApplication.getInstance().updatestick(remoteList.get(i), 0);
                            remoteList.get(i).setStick(0);
                        }
                    }
                    refreshView();
                }


            }
        });
        // Tapping outside closes the sheet without taking any action.
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(dialogView);
        dialog.show();
    }

    //底部滑出删除界面
    private void deleBottomDialog(RemoteDB data, int position) {
        // item1 only closes the sheet; item2 deletes by id through MyApplication, then removes the
        // entry from remoteList.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.delebuttomlayout, null);
        TextView title = dialogView.findViewById(R.id.title);
        title.setText("确定要删除 “" + data.getName() + "” 吗?");
        TextView tvItem1 = dialogView.findViewById(R.id.tv_item1);
        TextView tvItem2 = dialogView.findViewById(R.id.tv_item2);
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
                // position is the adapter index captured when the long-press happened. It only
                // matches remoteList as long as no re-sort or reload has happened in between.
                remoteList.remove(position);
                // Switches the empty state the same way select does; the adapter is notified only
                // when records remain, since the RecyclerView is hidden otherwise.
                if (remoteList.size() == 0) {
                    System.out.println("查询为空");
                    nonefac.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    butom.setBackgroundColor(getResources().getColor(R.color.greens));
                } else {
                    nonefac.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    butom.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * 获取当前运行的进程名
     */
    public static String getCurrentPkgName(Context context) {
        // Returns the process name of the first foreground process whose processState field, read
        // by reflection, equals START_TASK_TO_FRONT (2), or null when there is none. If the field
        // lookup fails, processStateField stays null, each getInt throws and is caught, and the
        // result is null.
        String pkgName = null;
        Field processStateField = null;
        int START_TASK_TO_FRONT = 2;
        Integer state = null;
        ActivityManager.RunningAppProcessInfo currentAppProcessInfo = null;
        try {
            processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo app : processes) {
            // Only processes at IMPORTANCE_FOREGROUND are checked.
            if (app.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                continue;
            }
            // Reset for each process so a failed read cannot reuse the value from the previous
            // process.
            state = null;
            try {
                state = processStateField.getInt(app);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (state != null && state == START_TASK_TO_FRONT) {
                currentAppProcessInfo = app;
                break;
            }
        }

        if (currentAppProcessInfo != null) {
            pkgName = currentAppProcessInfo.processName;
        }

        return pkgName;
    }


}

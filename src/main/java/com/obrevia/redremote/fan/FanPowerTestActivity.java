/*
 * Runs a power test for adding a fan remote. A long press on the power image starts a ripple
 * animation, and three seconds later an infrared power code is transmitted; the brand id from the
 * launching intent chooses the code, and the test alternates between the kai and guan tables.
 * After the send, a bottom sheet asks whether the fan responded. One answer moves on to the fan
 * control screen; the other counts a failed try and, after five, opens the missing-equipment
 * screen. The emitter check in initView sets the flag that the delayed task reads.
 */
package com.obrevia.redremote.fan;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.redremote.aircond.MissingEquipmentActivity;
import com.obrevia.redremote.data.fandata.AiMeiTeData;
import com.obrevia.redremote.data.fandata.AocData;
import com.obrevia.redremote.data.fandata.GreeData;
import com.obrevia.redremote.data.fandata.MeiDiData;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;
import com.obrevia.util.Utils;
import com.obrevia.view.DiffuseView;

public class FanPowerTestActivity extends BaseActivity {

    /**
     * Main-thread handler that delays each test send; onDestroy clears its queue.
     */
    Handler mHandler = new Handler();
    /**
     * Count of failed tries during the current visit; it is reset on every resume and after the
     * fifth failure.
     */
    int counttest = 0;

    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.fan)
    TextView fan;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.openfan)
    ImageView openfan;
    @BindView(R.id.test)
    TextView test;
    private DiffuseView mRippleDiffusionView;


    private ConsumerIrManager IR;
    /**
     * Static and overwritten by each initView, so all instances share the value from the last
     * launching intent.
     */
    public static String fan_remote_name = "";
    Intent intent;
    /**
     * True only when the API level is at least KitKat and the manager reports an emitter;
     * otherwise it stays false and the delayed task shows a no-emitter toast instead of sending.
     */
    boolean IRBack;


    /**
     * Carrier frequency in hertz passed to ConsumerIrManager.transmit; a matching brand id
     * replaces it with that table's value before the send.
     */
    int redsign = 38000;
    /**
     * Starts empty, so if the brand id matches none of the four checks on the first test, the
     * length check skips the send; after that it keeps the last chosen pattern.
     */
    int[] on_off = new int[]{};
    public static String brandid = "";

    @Override
    public void initView() {
        setContentView(R.layout.fanpower);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        intent = getIntent();
        fan_remote_name = intent.getStringExtra("fanremote_name");
        brandid = intent.getStringExtra("brandid");

        //基本设置
        layoutTitleBarTitleTv.setText("添加风扇遥控器");
        layoutTitleBarBackIv.setOnClickListener(this);
        //波纹扩散初始化
        mRippleDiffusionView = findViewById(R.id.diffuseView);
        // Example: a height of 1080 gives a maximum ripple width of 100, and 2400 gives 160.
        int hight = Utils.getScreenHeight(FanPowerTestActivity.this);
        if (hight < 1920) {
            mRippleDiffusionView.setMaxWidth(100);
        } else if (hight >= 1920) {
            mRippleDiffusionView.setMaxWidth(160);
        } else {
            mRippleDiffusionView.setMaxWidth(100);
        }
        //设置红外
        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // On versions older than KitKat nothing is checked, and IRBack stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                if (!IR.hasIrEmitter()) {
                    ToastUtils.showToast(this, "对不起，该设备上没有红外功能!");
                } else {
                    IRBack = IR.hasIrEmitter();
                    if (IRBack) {
                        ToastUtils.showToast(this, "红外设备就绪");
                    }

                }
            } catch (Exception e) {
                ToastUtils.showToast(this, "对不起，该设备上没有红外功能!");
            }
        }
        rightImg.setOnClickListener(this);
        leftIcon.setOnClickListener(this);
        fan.setText("1.请对准风扇按住按钮,风扇响应时请立即松手.\n" +
                "2.设备需要时间来响应您的操作,还请您操作后适当等待一下.");


        // Runs on the main thread three seconds after a long press. It picks the pattern, flips
        // powerToggle, sends, stops the ripple and asks for the result.
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                if (!IRBack) {
                    ToastUtils.showToast(FanPowerTestActivity.this, "无红外设备！");
                    System.out.println("没有红外");
                    mRippleDiffusionView.stop();
                } else {
                    // powerToggle 为 1 时发送开机码，否则发送关机码，每次发送后切换
                    if (powerToggle == 1) {

                        System.out.println("红外");
                        // A matching id sets the frequency and the pattern together, so the
                        // frequency sent belongs to the same table as the pattern.
                        if(brandid.equals("310400")){
                            redsign = MeiDiData.redsign;
                            on_off = MeiDiData.kai;
                            System.out.println("志高开");

                        }
                        if (brandid.equals("310401")){
                            redsign = AocData.redsign;
                            on_off = AocData.kai;
                        }
                        if(brandid.equals("310402")){
                            redsign = GreeData.redsign;
                            on_off = GreeData.kai;

                        }
                        if (brandid.equals("310403")){
                            redsign = AiMeiTeData.redsign;
                            on_off = AiMeiTeData.kai;
                        }
                        // Flipped before the send, so the next test uses the other table even when
                        // nothing is sent.
                        powerToggle =0;
                        if (on_off.length != 0) {
                            sendIrMsg(redsign, on_off);
                        }

                    } else {
                        if(brandid.equals("310400")){
                            redsign = MeiDiData.redsign;
                            on_off = MeiDiData.guan;
                            System.out.println("志高开");

                        }
                        if (brandid.equals("310401")){
                            redsign = AocData.redsign;
                            on_off = AocData.guan;
                        }
                        if (brandid.equals("310402")){
                            redsign = GreeData.redsign;
                            on_off = GreeData.guan;
                        }
                        if (brandid.equals("310403")){
                            redsign = AiMeiTeData.redsign;
                            on_off = AiMeiTeData.guan;
                        }
                        powerToggle = 1;
                        if (on_off.length != 0) {
                            sendIrMsg(redsign, on_off);
                        }
                    }
                    // The ripple stops and the dialog appears after every test on a device with an
                    // emitter, whether or not a pattern was transmitted.
                    mRippleDiffusionView.stop();
                    showBottomDialog();
                }
            }
        };


        openfan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mRippleDiffusionView.start();
                // Each long press queues its own task, so two presses within three seconds send
                // twice and open two dialogs.
                mHandler.postDelayed(mRunnable, 3000);
                return true;
            }
        });
    }


    //发射红外信号
    private void sendIrMsg(int redsign, int[] pattern) {
        IR.transmit(redsign, pattern);
        String patternText = "";
        for (int i = 0; i < pattern.length; i++) {
            patternText += pattern[i] + "";
            patternText += ",";
        }
        Log.e("llx", "数组信息是" + patternText);
        Log.e("llx", "一共有" + pattern.length);
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {
        // Only the title-bar back icon is acted on here; other views that register this listener
        // fall through and nothing happens.
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
        }
    }

    @Override
    public void dataAdd() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen starts the failure count over.
        counttest = 0;
    }

    @Override
    protected void onDestroy() {
        // A test still waiting out its three seconds is dropped with the screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * A value of 1 means the next test sends the kai table, and 0 means the guan table; it starts
     * at 1.
     */
    int powerToggle = 1;

    BottomSheetDialog dialog;

    //确定添加
    private void showBottomDialog() {
        // A new sheet is built for each test, and the listeners close over this local.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_anim_dialog_layout, null);
        TextView tvItem1 = view.findViewById(R.id.tv_item1);
        TextView tvItem2 = view.findViewById(R.id.tv_item2);
        TextView tvItem3 = view.findViewById(R.id.tv_item3);
        tvItem3.setText("风扇是否有响应?");
        tvItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Trace: the first four taps only set the retry text; the fifth resets the count
                // to 0 and opens the missing-equipment screen with type "3" and the remote name.
                counttest++;
                if (counttest < 5) {
                    test.setText("再试一次?");
                } else {
                    counttest = 0;
                    test.setText("再试一次?");
                    intent = new Intent(FanPowerTestActivity.this, MissingEquipmentActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("name", fan_remote_name);
                    startActivity(intent);
                }
            }
        });

        tvItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The other answer opens the fan control screen with type "1" and leaves the
                // failure count unchanged.
                intent = new Intent(FanPowerTestActivity.this, CompileFanControlActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);

            }
        });
        // Touching outside the sheet closes it without changing the count.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are bound here as well as in initView, so whichever binding runs last sets the
        // view fields.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



}

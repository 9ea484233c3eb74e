/*
 * Runs a screen that tests infrared power codes for an air conditioner. initView reads the brand
 * id and remote name from the launching Intent, loads that brand's JSON asset and parses its
 * "ircode" entries into AirRedBean objects. It then copies the "open" and "off" codes into
 * AirConstants as int arrays. A long press on the power button starts the ripple and, three
 * seconds later, sends one of those patterns and opens a bottom sheet asking whether the unit
 * reacted. "Yes" goes to CompileAirCongActivity, and enough "no" answers go to
 * MissingEquipmentActivity. counttest is shared by the arrow buttons, the dialog and onResume.
 */
package com.obrevia.redremote.aircond;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.redremote.bean.AirRedBean;
import com.obrevia.redremote.data.airData.AirConstants;
import com.obrevia.redremote.data.airData.ZhigaoConstants;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;
import com.obrevia.util.Utils;
import com.obrevia.view.DiffuseView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAircondControlActivity extends BaseActivity {
    /**
     * ButterKnife.bind fills these fields through AddAircondControlActivity_ViewBinding, so
     * initView must bind before it touches any of them.
     */
    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.tost)
    TextView tost;
    @BindView(R.id.openair)
    ImageView openair;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.test)
    TextView test;
    @BindView(R.id.fan)
    TextView fan;
    private DiffuseView mRippleDiffusionView;
    Intent intent;
    Gson gson;
    /**
     * These are static, so every instance shares them, and the most recent initView run overwrites
     * both.
     */
    public static String remote_name = "";
    public static String brandid = "";
    private ConsumerIrManager irManager;
    private static final int ANIMATIONEACHOFFSET = 800;
    private JSONObject mJsonObj;
    /**
     * Holds true only when hasIrEmitter reported an emitter. It stays false below KitKat or after
     * an exception, and then the test runnable stops the ripple instead of transmitting.
     */
    boolean irBack;
    /**
     * Test-step counter behind the "(n/20)" label. The arrow buttons and the "no response" answer
     * both change it, and onResume resets it to 0.
     */
    int counttest = 0;

    @Override
    public void initView() {
        setContentView(R.layout.addaircondcontrol);
        ButterKnife.bind(this);
        mRippleDiffusionView = findViewById(R.id.diffuseView);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        // Picks the ripple's maximum width from the screen height in pixels: a height of 1280
        // gives 100, while 1920 or 2560 gives 160.
        int hight = Utils.getScreenHeight(this);
        if (hight < 1920) {
            mRippleDiffusionView.setMaxWidth(100);
        } else if (hight >= 1920) {
            mRippleDiffusionView.setMaxWidth(160);
        } else {
            mRippleDiffusionView.setMaxWidth(100);
        }
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // hasIrEmitter exists from API 19, so older devices skip the check and irBack stays false.
        // If getSystemService returns null, the call throws inside the try and shows the same
        // no-infrared message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                if (!irManager.hasIrEmitter()) {
                    ToastUtils.showToast(AddAircondControlActivity.this, "对不起，该设备上没有红外功能!");
                } else {
                    irBack = irManager.hasIrEmitter();
                    if (irBack) {
                        ToastUtils.showToast(AddAircondControlActivity.this, "红外设备就绪");
                    }
                }
            } catch (Exception e) {
                ToastUtils.showToast(AddAircondControlActivity.this, "对不起，该设备上没有红外功能!");
            }
        }
        // A missing extra gives null. The brandid guard further down then skips all code loading.
        intent = getIntent();
        remote_name = intent.getStringExtra("airremote_name");
        brandid = intent.getStringExtra("brandid");
        remote_name = intent.getStringExtra("airremote_name");
        System.out.println("空调id==" + brandid);
        layoutTitleBarTitleTv.setText("添加空调遥控器");
        layoutTitleBarBackIv.setOnClickListener(this);
        fan.setText("1.请对准空调按住按钮,空调响应时请立即松手.\n" +
                "2.设备需要时间来响应您的操作,还请您操作后适当等待一下.");
        rightImg.setOnClickListener(this);
        leftIcon.setOnClickListener(this);
        // 交替发送开/关码，然后询问空调是否有响应
        final Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                if (!irBack) {
                    ToastUtils.showToast(AddAircondControlActivity.this, "无红外设备！");
                    System.out.println("没有红外");
                    mRippleDiffusionView.stop();
                } else {
                    if (powerToggle == 1) {
                        System.out.println("红外");
                        redsign = ZhigaoConstants.redsign;
                        on_off = AirConstants.open;
                        System.out.println("志高开");
                        powerToggle = 0;
                        if (on_off.length != 0) {
                            sendIrMsg(redsign, on_off);
                        }
                    } else {
                        redsign = ZhigaoConstants.redsign;
                        on_off = AirConstants.off;
                        powerToggle = 1;
                        if (on_off.length != 0) {
                            sendIrMsg(redsign, on_off);
                        }
                    }
                    mRippleDiffusionView.stop();
                    showBottomDialog();

                }
            }
        };

        openair.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mRippleDiffusionView.start();
                mHandler.postDelayed(mRunnable, 3000);
                return false;
            }
        });

        // Returning true consumes the long press so no click follows. Each long press posts one
        // more run, so two presses within three seconds send two patterns and open two dialogs.
        openair.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mRippleDiffusionView.start();
                mHandler.postDelayed(mRunnable, 3000);
                return true;
            }
        });

        // Loading runs in two steps: initJsonData must fill mJsonObj before initDatas can turn it
        // into codeList.
        if (brandid != null && !brandid.equals("")) {
            initJsonData();
            initDatas();
            // The loop has its own counter, so powerToggle keeps 1 and the first test sends open.
            for (int i = 0; i < codeList.size(); i++) {
                // When several entries share a code, the last one wins. If a brand has no "open"
                // or "off" entry, the static AirConstants field keeps whatever value it held
                // before.
                if (codeList.get(i).getCode().equals("open")) {
                    AirConstants.open = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("off")) {
                    AirConstants.off = StringtoInt(codeList.get(i).getIrCode());
                }
            }
        }
    }

    Handler mHandler = new Handler();
    float xDown, yDown, xUp;
    boolean isLongClicking = false;
    boolean isLongClickModule = false;
    /**
     * Overwritten by the runnable before every send, so this initial value is never transmitted.
     */
    int redsign = 38000;
    int[] on_off = new int[]{};
    private List<AirRedBean> codeList = new ArrayList<>();
    int powerToggle = 1;

    /**
     * Heights of 2560 and 2880 set 160, and any height not listed sets 100.
     */
    public void set_weith(int h) {
        switch (h) {
            case 800:
                mRippleDiffusionView.setMaxWidth(100);
            case 1280:
                System.out.print("进入1280");
                mRippleDiffusionView.setMaxWidth(100);
            case 1920:
                mRippleDiffusionView.setMaxWidth(160);
                break;
            case 2560:
                mRippleDiffusionView.setMaxWidth(160);
                break;
            case 2880:
                mRippleDiffusionView.setMaxWidth(160);
                break;
            default:
                mRippleDiffusionView.setMaxWidth(100);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the "(n/20)" count each time the screen returns to the foreground, for example
        // coming back from MissingEquipmentActivity.
        counttest=0;
    }

    @Override
    protected void onDestroy() {
        // A test still waiting out its three seconds is dropped with the screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.openair:
                counttest++;
                if (counttest <= 20) {
                    test.setText("测试按键(" + String.valueOf(counttest) + "/20)");
                } else {
                    counttest = 20;
                    intent = new Intent(AddAircondControlActivity.this, MissingEquipmentActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("name", remote_name);
                    startActivity(intent);
                }
                break;
            case R.id.right_img:
                counttest++;
                if (counttest <= 20) {
                    test.setText("测试按键(" + String.valueOf(counttest) + "/20)");
                } else {
                    counttest = 20;
                    intent = new Intent(AddAircondControlActivity.this, MissingEquipmentActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("name", remote_name);
                    startActivity(intent);
                }
                break;
            case R.id.left_icon:
                counttest--;
                if (counttest > 0) {
                    test.setText("测试按键(" + String.valueOf(counttest) + "/20)");
                } else {
                    counttest = 1;
                }
                break;
        }
    }


    private void showBottomDialog() {
        // A new dialog is built after every send. Touching outside it dismisses it without
        // counting anything.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_anim_dialog_layout, null);

        TextView tvNoResponse = view.findViewById(R.id.tv_item1);
        TextView tvResponded = view.findViewById(R.id.tv_item2);
        TextView tv_title = view.findViewById(R.id.tv_item3);
        tv_title.setText("空调是否有响应?");
        tvNoResponse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // This shares counttest with the arrow buttons, so arrow taps count toward the
                // limit. For example, a value of 4 becomes 5, the counter resets to 0 and
                // MissingEquipmentActivity opens.
                counttest = counttest + 1;
                if (counttest < 5) {
                    test.setText("再试一次?");
                } else {
                    counttest = 0;
                    test.setText("再试一次?");
                    intent = new Intent(AddAircondControlActivity.this, MissingEquipmentActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("name", remote_name);
                    startActivity(intent);
                }

            }
        });
        tvResponded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only the type is passed here; the remote name is not put on this Intent.
                intent = new Intent(AddAircondControlActivity.this, CompileAirCongActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();

    }


    @Override
    public void dataAdd() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Splits on commas and parses each piece as an int, so "9000,4500,560" gives {9000, 4500,
     * 560}. A piece such as " 560" or "abc" throws NumberFormatException, which is not caught here
     * or in initView.
     */
    public int[] StringtoInt(String str){
       String[] str_arry = str.split(",");
        final int[] numbers = new int[str_arry.length];
        for (int i =0;i<str_arry.length;i++) {
            numbers[i] = Integer.parseInt(str_arry[i]);

        }
        return  numbers;
    }

    /**
     * 从 JSON 中解析红外码列表
     */
    private void initDatas() {
        gson = new Gson();
        // An unlisted brand id or a failed asset read leaves mJsonObj null: no codes are loaded.
        if (mJsonObj == null) {
            return;
        }
        try {
            // getString returns the value's JSON text, which Gson reads back as a list of
            // AirRedBean. If the key is missing, the exception is printed and codeList keeps its
            // earlier list.
            String ircodeJson = mJsonObj.getString("ircode");
            codeList = gson.fromJson(ircodeJson, new TypeToken<List<AirRedBean>>() {
            }.getType());
            System.out.println("当前数组===" + codeList.size());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each known brand id selects one asset file. The file is read fully, decoded as UTF-8 and
     * parsed into mJsonObj. An unknown id leaves mJsonObj unchanged, and read or parse errors are
     * only printed.
     */
    private void initJsonData() {//解析数据

        try {
            StringBuffer sb = new StringBuffer();
            System.out.println("id==》》》===" + brandid);
            if(brandid.equals("510405")){
                InputStream is = getAssets().open("Midea.json");
                int len = -1;
                // The buffer is sized from available(), and each chunk read is decoded and
                // appended until read returns -1.
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }

            if(brandid.equals("510400")){
                InputStream is = getAssets().open("Gree.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if(brandid.equals("510406")){
                InputStream is = getAssets().open("Chigo.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if(brandid.equals("510408")){
                InputStream is = getAssets().open("LG.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }

            if(brandid.equals("510402")){
                InputStream is = getAssets().open("Haier.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }

            if(brandid.equals("510403")){
                InputStream is = getAssets().open("Aux1.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if(brandid.equals("510410")){
                InputStream is = getAssets().open("TCL.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ConsumerIrManager.transmit takes the carrier frequency in hertz and alternating on/off
     * durations in microseconds. The log then lists the pattern and its length: {9000, 4500} logs
     * "9000,4500," and 2.
     */
    private void sendIrMsg(int hz, int[] send) {
        irManager.transmit(hz, send);
        String s = "";
        for (int i = 0; i < send.length; i++) {
            s = s + String.valueOf(send[i]) + ",";
        }
        Log.e("llx", "数组信息是" + s);
        Log.e("llx", "一共有" + send.length);

    }
}

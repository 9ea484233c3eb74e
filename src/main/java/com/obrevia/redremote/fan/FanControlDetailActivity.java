/*
 * Drives a fan remote screen that sends infrared patterns through the platform ConsumerIrManager.
 * initView checks for an emitter and stores the result in IRBack. It then builds the shared
 * RemoteDB record, either from one serialized extra or from separate string extras. ViewClick uses
 * the record's brand id to pick a carrier frequency and pattern from per-brand data classes, then
 * hands them to sendIrMsg. Helpers load a JSON asset chosen by brand id into mJsonObj, read its
 * code list and frequency from it, and turn comma-separated text into int arrays; initDatas reads
 * mJsonObj, which only initJsonData assigns, so initJsonData must run first.
 */
package com.obrevia.redremote.fan;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.redremote.bean.AirRedBean;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.data.FanContorlData;
import com.obrevia.redremote.data.boxdata.Box_Data;
import com.obrevia.redremote.data.fandata.AiMeiTeData;
import com.obrevia.redremote.data.fandata.AocData;
import com.obrevia.redremote.data.fandata.GreeData;
import com.obrevia.redremote.data.fandata.MeiDiData;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风扇详情
 */
public class FanControlDetailActivity extends BaseActivity {

    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.layout_title_bar_right_iv)
    ImageView layoutTitleBarRightIv;
    /**
     * Parsed asset JSON. It is assigned only by initJsonData and stays null until an asset
     * matching the brand id has been read.
     */
    private JSONObject mJsonObj;
    Gson gson;
    private ConsumerIrManager IR;
    /**
     * Stays false unless the device is on API 19 or later and hasIrEmitter returns true; every
     * transmitting click checks it before sending.
     */
    boolean IRBack;//是否有红外
    Intent intent;
    String types = "";
    String titlename = "";

    /**
     * Last power pattern chosen by ViewClick. It keeps its previous value when the brand id
     * matches none of the four data classes.
     */
    int[] on_off = new int[]{};
    int[] mode = new int[]{};
    int[] windsweeper = new int[]{};
    /**
     * Wind speed level. It starts at 0 so the first press sends level 1, and presses then go 1, 2,
     * 3, 1.
     */
    int speedtype = 0;

    /**
     * Static, so it is shared by every instance of this screen; each initView call replaces it.
     */
    public static RemoteDB mdata;

    @BindView(R.id.powerimg)
    LinearLayout powerimg;
    @BindView(R.id.wind_speed)
    TextView windSpeed;
    @BindView(R.id.wind_dir_auto)
    TextView windDirAuto;

    /**
     * Carrier frequency in hertz passed to transmit. It keeps 38000 until a brand branch in
     * ViewClick or initDatas overwrites it.
     */
    int redsign = 38000;
    /**
     * 1 means the next power press sends the kai pattern and flips this to 0; 0 means it sends
     * guan and flips it back to 1.
     */
    int powerToggle = 1;

    /**
     * Sets up the screen, probes the IR emitter, fills mdata from the launching intent and
     * registers click handling. Views must be bound before mdata is shown in the title.
     */
    @Override
    public void initView() {
        setContentView(R.layout.fancontroldetail);
        // Must follow setContentView, because the bindings look views up in the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtil.setOPPOStatusTextColor(true, FanControlDetailActivity.this);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // hasIrEmitter is only queried on API 19 and later; on older versions IRBack stays false,
        // so every send is refused with a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                if (!IR.hasIrEmitter()) {
                    ToastUtils.showToast(this, "对不起，该设备上没有红外功能!");
                } else {
                    IRBack = IR.hasIrEmitter();
                    if (IRBack) {
                        ToastUtils.showToast(FanControlDetailActivity.this, "红外设备就绪");
                    }
                }
            } catch (Exception e) {
                ToastUtils.showToast(FanControlDetailActivity.this, "对不起，该设备上没有红外功能!");
            }
        }
        types = getIntent().getStringExtra("types");
        // "1" means the whole record arrives as a serializable extra; any other value means its
        // fields arrive as separate string extras.
        if (types.equals("1")) {//列表详情
            mdata = (RemoteDB) getIntent().getSerializableExtra("mdata");
            layoutTitleBarTitleTv.setText(mdata.getName());
        } else {
            titlename = getIntent().getStringExtra("name");
            layoutTitleBarTitleTv.setText(titlename);
            mdata = new RemoteDB();
            mdata.setFactype(getIntent().getStringExtra("factype"));
            mdata.setBrand(getIntent().getStringExtra("brand"));
            mdata.setName(getIntent().getStringExtra("name"));
            // The numeric fields arrive as strings; valueOf throws NumberFormatException if any of
            // them is missing or not a number, and nothing here catches it.
            mdata.setStick(Integer.valueOf(getIntent().getStringExtra("stick")));
            mdata.setShake(Integer.valueOf(getIntent().getStringExtra("shake")));
            mdata.setShortcut(Integer.valueOf(getIntent().getStringExtra("shortcut")));
            mdata.setType(getIntent().getStringExtra("type"));
            mdata.setId(Long.valueOf(getIntent().getStringExtra("id")));
            mdata.setBrandid(getIntent().getStringExtra("brandid"));
        }
        // All five views share this activity as their listener, so ViewClick tells them apart by
        // view id.
        layoutTitleBarBackIv.setOnClickListener(this);
        layoutTitleBarRightIv.setOnClickListener(this);

        powerimg.setOnClickListener(this);
        windSpeed.setOnClickListener(this);
        windDirAuto.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    /**
     * Handles clicks by view id. Each infrared action first returns with a toast when IRBack is
     * false.
     */
    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.layout_title_bar_right_iv:
                intent = new Intent(FanControlDetailActivity.this, FanSettingActivity.class);
                // The settings screen receives the current record as an extra.
                intent.putExtra("mdata", mdata);
                startActivity(intent);
                break;
            case R.id.powerimg:
                if (!IRBack) {
                    ToastUtils.showToast(this, "无红外设备！");
                    return;
                }
                // Example: the first press with brand id "310402" takes GreeData.redsign and
                // GreeData.kai, sends them and sets powerToggle to 0; the next press sends
                // GreeData.guan and sets it back to 1.
                if (powerToggle == 1) {
                    if (mdata.getBrandid().equals("310400")) {
                        redsign = MeiDiData.redsign;
                        on_off = MeiDiData.kai;
                        System.out.println("志高开");
                    }
                    if (mdata.getBrandid().equals("310401")) {
                        redsign = AocData.redsign;
                        on_off = AocData.kai;
                    }
                    if (mdata.getBrandid().equals("310402")) {
                        redsign = GreeData.redsign;
                        on_off = GreeData.kai;
                    }
                    if (mdata.getBrandid().equals("310403")) {
                        redsign = AiMeiTeData.redsign;
                        on_off = AiMeiTeData.kai;
                    }
                    powerToggle = 0;
                } else {
                    if (mdata.getBrandid().equals("310400")) {
                        redsign = MeiDiData.redsign;
                        on_off = MeiDiData.guan;
                        System.out.println("志高开");
                    }
                    if (mdata.getBrandid().equals("310401")) {
                        redsign = AocData.redsign;
                        on_off = AocData.guan;
                    }
                    if (mdata.getBrandid().equals("310402")) {
                        redsign = GreeData.redsign;
                        on_off = GreeData.guan;
                    }
                    if (mdata.getBrandid().equals("310403")) {
                        redsign = AiMeiTeData.redsign;
                        on_off = AiMeiTeData.guan;
                    }
                    powerToggle = 1;
                }
                sendIrMsg(redsign, on_off);
                break;
            case R.id.wind_speed://风速
                if (!IRBack) {
                    ToastUtils.showToast(this, "无红外设备！");
                    return;
                }
                // Trace: 0→1, 1→2, 2→3, then 3→4 falls outside 1..3 and resets to 1.
                speedtype++;
                // 风速在 1..3 之间循环
                if (speedtype == 1 || speedtype == 2 || speedtype == 3) {
                } else {
                    speedtype = 1;
                }
                // Looks up the pattern for this brand id and speed level. An empty array means no
                // code exists, so nothing is sent; the level has already advanced.
                int[] windspeed = FanContorlData.getwindspeed(mdata.getBrandid(), speedtype);
                if (windspeed.length == 0) {
                    return;
                }
                // Only the carrier frequency is chosen here, because the pattern already came from
                // getwindspeed. An unmatched id keeps the previous redsign.
                if (mdata.getBrandid().equals("310400")) {
                    redsign = MeiDiData.redsign;
                }
                if (mdata.getBrandid().equals("310401")) {
                    redsign = AocData.redsign;
                }
                if (mdata.getBrandid().equals("310402")) {
                    redsign = GreeData.redsign;
                }
                if (mdata.getBrandid().equals("310403")) {
                    redsign = AiMeiTeData.redsign;
                }
                sendIrMsg(redsign, windspeed);
                break;
            case R.id.wind_dir_auto://摇头
                if (!IRBack) {
                    ToastUtils.showToast(this, "无红外设备！");
                    return;
                }
                break;

        }
    }

    @Override
    public void dataAdd() {

    }

    /**
     * Transmits the pattern, whose entries are alternating on and off durations in microseconds,
     * at the given carrier frequency. It then logs the pattern joined by commas, with its length.
     * Example: {9000, 4500} is logged as "9000,4500," with a count of 2.
     */
    private void sendIrMsg(int carrierFrequency, int[] pattern) {
        IR.transmit(carrierFrequency, pattern);
        String patternText = "";
        for (int i = 0; i < pattern.length; i++) {
            patternText += (String.valueOf(pattern[i]) + ",");
        }
        Log.e("llx", "数组信息是" + patternText);
        Log.e("llx", "一共有" + pattern.length);
    }

    /**
     * AirRedBean codes parsed from the asset's "ircode" field; filled by initDatas.
     */
    private List<AirRedBean> codeList = new ArrayList<AirRedBean>();

    /**
     * Reads the "ircode" string and the "fre" value from mJsonObj. The frequency is stored both in
     * redsign and in the static Box_Data.fre. If a key is missing, a JSONException is printed and
     * codeList stays unchanged.
     */
    private void initDatas() {
        gson = new Gson();
        try {
            String ircodeJson = mJsonObj.getString("ircode");
            redsign = Integer.valueOf(mJsonObj.getString("fre"));
            Box_Data.fre = Integer.valueOf(mJsonObj.getString("fre"));
            // The anonymous TypeToken subclass keeps the generic List<AirRedBean> type, so Gson
            // builds AirRedBean elements instead of generic maps.
            codeList = gson.fromJson(ircodeJson, new TypeToken<List<AirRedBean>>() {
            }.getType());
            System.out.println("当前数组===" + codeList.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks an asset file name by brand id, reads it as UTF-8 and parses it into mJsonObj. Ids
     * with no branch leave mJsonObj unchanged. The branches test distinct ids, so at most one file
     * is appended to the shared buffer.
     */
    private void initJsonData() {
        try {
            StringBuffer sb = new StringBuffer();
            System.out.println("id==》》》===" + mdata.getBrandid());
            if (mdata.getBrandid().equals("310400")) {//机顶盒 小米
                InputStream is = getAssets().open("Box_Xiaomi.json");
                // The buffer is sized from available(), and the loop keeps appending each chunk
                // until read returns -1, so content longer than one read is still collected.
                int size = is.available();
                byte[] buffer = new byte[size];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if (mdata.getBrandid().equals("310401")) {//机顶盒  TMBox
                InputStream is = getAssets().open("Box_Tmbox.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if (mdata.getBrandid().equals("310402")) {//机顶盒 华为
                InputStream is = getAssets().open("Box_Huawei.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if (mdata.getBrandid().equals("310403")) {//机顶盒 苹果
                InputStream is = getAssets().open("Box_Apple.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if (mdata.getBrandid().equals("310405")) {//机顶盒 华硕
                InputStream is = getAssets().open("Box_ASUS.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if (mdata.getBrandid().equals("310418")) {//机顶盒 百度
                InputStream is = getAssets().open("Box_baidu.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if (mdata.getBrandid().equals("310406")) {//机顶盒 爱奇艺
                InputStream is = getAssets().open("Box_iQIYI.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if (mdata.getBrandid().equals("310408")) {//机顶盒 芒果TV
                InputStream is = getAssets().open("Box_MangGuoeZu.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if (mdata.getBrandid().equals("310407")) {//机顶盒 优酷
                InputStream is = getAssets().open("Box_Youku.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if (mdata.getBrandid().equals("310417")) {//机顶盒 中兴
                InputStream is = getAssets().open("Box_ZTE.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if (mdata.getBrandid().equals("310416")) {//机顶盒 咪咕
                InputStream is = getAssets().open("Box_MIGU.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            if (mdata.getBrandid().equals("310415")) {//机顶盒 创维
                InputStream is = getAssets().open("Box_Skyworth.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, len, "utf-8"));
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
     * Splits on commas and parses each piece as an int. Example: "9000,4500,560" gives {9000,
     * 4500, 560}; "1,2," gives {1, 2}, because split drops trailing empty strings. An empty string
     * or any non-numeric piece throws NumberFormatException.
     */
    public int[] StringtoInt(String str) {
        String[] strarr = str.split(",");
        int[] numbers = new int[strarr.length];
        for (int i = 0; i < strarr.length; i++) {
            numbers[i] = Integer.parseInt(strarr[i]);
        }
        return numbers;
    }

}

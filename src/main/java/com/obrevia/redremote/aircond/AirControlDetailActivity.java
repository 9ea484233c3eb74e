/*
 * Shows an air-conditioner remote and sends infrared frames through ConsumerIrManager. initView
 * fills the static mdata record from the launching intent and sets view margins from the display
 * height. When the record has a brand id, initView also reads that brand's JSON asset
 * (initJsonData), parses its "ircode" list (initDatas) and copies each named code into the static
 * AirConstants arrays. ViewClick turns each control press into changes of fields such as
 * powerToggle, modetype, speedtype, icetem and wind_type, updates the labels, and sends either an
 * AirConstants array or one fetched from RedBranddata by brand id, mode and setting. SendMsg
 * instead builds a whole frame from an AirBean on a copy of CodeCommand.base, with a four-bit
 * check, and all transmissions pass through sendIrMsg.
 */
package com.obrevia.redremote.aircond;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.redremote.bean.AirBean;
import com.obrevia.redremote.bean.AirRedBean;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.data.RedBranddata;
import com.obrevia.redremote.data.airData.AirConstants;
import com.obrevia.redremote.data.airData.ZhigaoConstants;
import com.obrevia.redremote.date.CodeCommand;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 空调详情
 */
public class AirControlDetailActivity extends BaseActivity {

    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.layout_title_bar_right_iv)
    ImageView layoutTitleBarRightIv;

    @BindView(R.id.powerimg)
    LinearLayout powerimg;
    @BindView(R.id.modetv)
    TextView modetv;
    @BindView(R.id.speedtv)
    TextView speedtv;
    @BindView(R.id.wind_direction)
    TextView windDirection;
    @BindView(R.id.reduce)
    TextView reduce;
    @BindView(R.id.add)
    TextView add;

    @BindView(R.id.tim)
    TextView tim;
    @BindView(R.id.sleeptv)
    TextView sleeptv;
    @BindView(R.id.saowind)
    TextView saowind;

    /**
     * icereal and windDir are made visible by power-on and by every other matched control press,
     * and hidden only by a power press that sends off, so they stay shown from the first such
     * press until power-off.
     */
    @BindView(R.id.icereal)
    RelativeLayout icereal;
    @BindView(R.id.wind_dir)
    LinearLayout windDir;
    @BindView(R.id.iceimg)
    ImageView iceimg;
    @BindView(R.id.air_mode)
    TextView airMode;
    /**
     * Displays icetem followed by "°C"; initView sets its top margin to one fifth of the display
     * height.
     */
    @BindView(R.id.icenumber)
    TextView icenumber;
    @BindView(R.id.auto_wind)
    TextView autoWind;
    /**
     * Shown by a direction press, hidden by a sweep press that switches to "自动风向", and shown again
     * by the next sweep press.
     */
    @BindView(R.id.wind_dir_tv)
    TextView windDirTv;
    @BindView(R.id.speed)
    LinearLayout speed;
    /**
     * Label for the fan speed; ViewClick sets its text and left drawable for speedtype 1, 2 and 3.
     */
    @BindView(R.id.speedwind)
    TextView speedwind;

    /**
     * Infrared service handle taken in initView, which may be null there. sendIrMsg uses it
     * directly, so every send relies on the IRBack guard in ViewClick or on the caller knowing an
     * emitter exists.
     */
    private ConsumerIrManager IR;

    /**
     * Mode index: 0 until the mode control is first pressed, then cycling 1, 2, 3, 4. It is passed
     * to every RedBranddata lookup, so temperature, speed, direction and sweep codes requested
     * before any mode press use mode 0.
     */
    int modetype = 0;
    /**
     * Fan speed index, 0 at start and cycling 1, 2, 3; the value after the increment picks both
     * the label and the RedBranddata speed code.
     */
    int speedtype = 0;
    /**
     * Direction index for the direction control, cycling 1, 2, 3; these pick the labels "风向上",
     * "风向中" and "风向下" in that order.
     */
    int wind_type = 0;
    /**
     * Launch mode from the "types" extra: "1" means the intent carries a serialized RemoteDB, any
     * other value means the record is rebuilt from separate string extras.
     */
    String types = "";
    String titlename = "";
    /**
     * Target temperature shown in icenumber; starts at 25, and the plus and minus controls keep it
     * within 16 to 30.
     */
    int icetem = 25;
    /**
     * Static, so the record outlives this activity instance; both branches of initView replace it,
     * and it is also passed to SettingActivity as the "mdata" extra.
     */
    public static RemoteDB mdata;
    private AirBean airBean = new AirBean(0, 25, 0, 0, 0, 0);
    Intent intent;
    int[] on_off = new int[0];
    int[] mode = new int[0];
    int[] winspeed = new int[0];
    int[] windir = new int[0];
    int[] windsweeper = new int[0];
    /**
     * True only when initView found an emitter; while it is false ViewClick sends nothing.
     */
    boolean IRBack;
    int data;
    /**
     * Selects which sweep code getsaowind returns. The sweep control sends with the current value
     * and then flips it between 1 and 0, and the direction control resets it to 1.
     */
    int winddirtype = 1;
    /**
     * Carrier frequency for power, mode, speed, direction and sweep sends. It starts at 38000 and
     * becomes ZhigaoConstants.redsign after the first speed, direction or sweep send, so later
     * power and mode presses use that value too. Temperature sends and SendMsg always use a
     * literal 38000.
     */
    int redsign = 38000;
    /**
     * Starts at 1, so the first power press after launch sends the open code.
     */
    int powerToggle = 1;
    /**
     * Sweep label state: a sweep press with 1 shows "自动风向" and stores 0, a press with 0 shows
     * "手动风向" and stores 1, and the direction control forces 1.
     */
    int wind_dir = 1;
    int[] guan = new int[0];
    /**
     * Root object of the brand's code asset; stays null when the brand id matches none of the
     * listed ids or when reading or parsing fails.
     */
    private JSONObject mJsonObj;
    /**
     * Entries parsed from the asset's "ircode" array, each holding a name (getCode) and
     * comma-separated pulse text (getIrCode); empty until initDatas succeeds.
     */
    private List<AirRedBean> codeList = new ArrayList<AirRedBean>();
    Gson gson;

    /**
     * Builds the screen: binds views, gets the IR service, sets mdata from the intent, wires click
     * handlers, adjusts margins and, for a brand id, loads that brand's codes into AirConstants.
     * Code loading has to come after mdata is set, since initJsonData reads its brand id.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        setContentView(R.layout.aircondcontroldetail);
        ButterKnife.bind(this);
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // IRBack stays false below KitKat, on devices without the service (IR is null) and on
        // devices without an emitter. ViewClick then only shows a toast and sends nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            IRBack = IR != null && IR.hasIrEmitter();
        }
//  获取标题信息
        types = getIntent().getStringExtra("types");

        // Precondition: the "types" extra must be present, because equals is called on it
        // directly; a missing extra throws NullPointerException here.
        if (types.equals("1")) {
            // For "1" the record arrives whole as the "mdata" extra, and its name becomes the
            // title.
            mdata = (RemoteDB) this.getIntent().getSerializableExtra("mdata");
            layoutTitleBarTitleTv.setText(mdata.getName());
            System.out.println("空调id" + mdata.getBrandid());
        } else {
            // Otherwise each field comes as a string extra. stick, shake and shortcut go through
            // Integer.valueOf and id through Long.valueOf, so each of those extras must hold a
            // decimal number; a missing or non-numeric one throws NumberFormatException and stops
            // initView.
            titlename = getIntent().getStringExtra("name");
            layoutTitleBarTitleTv.setText(titlename);
            mdata = new RemoteDB();
            mdata.setFactype(this.getIntent().getStringExtra("factype"));
            mdata.setBrand(this.getIntent().getStringExtra("brand"));
            mdata.setName(this.getIntent().getStringExtra("name"));
            mdata.setStick(Integer.valueOf(this.getIntent().getStringExtra("stick")));

            mdata.setShake(Integer.valueOf(this.getIntent().getStringExtra("shake")));
            mdata.setShortcut(Integer.valueOf(this.getIntent().getStringExtra("shortcut")));

            mdata.setType(this.getIntent().getStringExtra("type"));
            mdata.setId(Long.valueOf(this.getIntent().getStringExtra("id")));
            mdata.setBrandid(this.getIntent().getStringExtra("brandid"));

        }
        layoutTitleBarBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Opens SettingActivity with the current record as the "mdata" extra.
        layoutTitleBarRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(AirControlDetailActivity.this, SettingActivity.class);
                intent.putExtra("mdata", mdata);
                startActivity(intent);

            }
        });
        // Presses on powerimg, modetv, speedtv, windDirection, reduce, add and saowind are matched
        // by view id in ViewClick.
        powerimg.setOnClickListener(this);
        modetv.setOnClickListener(this);
        speedtv.setOnClickListener(this);
        windDirection.setOnClickListener(this);
        reduce.setOnClickListener(this);
        add.setOnClickListener(this);
        tim.setOnClickListener(this);
        sleeptv.setOnClickListener(this);
        saowind.setOnClickListener(this);

        //增加Margin
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Margins scale with the display height in pixels. For a height of 1920, icenumber gets a
        // top margin of 384, iceimg 1920 / 4 + 30 = 510 and airMode 502, and both of the latter
        // get a left margin of 5. setMargins leaves views whose layout params carry no margins
        // unchanged.
        int height = wm.getDefaultDisplay().getHeight();
        setMargins(icenumber, 0, height / 5, 0, 0);
        setMargins(iceimg, 5, height / 4 + 30, 0, 0);
        setMargins(airMode, 5, height / 4 + 22, 0, 0);

        // Codes are loaded only for a non-null, non-empty brand id; otherwise the AirConstants
        // arrays are not touched here and keep whatever values they already hold.
        if (mdata.getBrandid() != null && !mdata.getBrandid().equals("")) {

            // Both calls depend on mJsonObj. initDatas reads mJsonObj, so initJsonData must run
            // first; an unlisted brand id or a failed asset read leaves it null and loads no codes.
            initJsonData();//读取空调配置文件
            initDatas();//空调json文件数据找出空调红外码
            // Copies each parsed entry whose name matches one of the listed keys into the
            // AirConstants field of the same name, after StringtoInt turns its text into a pulse
            // array. Names that are not listed are ignored, and a later entry with a repeated name
            // overwrites an earlier one. Fields with no entry keep their previous values because
            // nothing is cleared, and irCode text that is not comma-separated integers makes
            // StringtoInt throw NumberFormatException.
            for (int i = 0; i < codeList.size(); i++) {
                if (codeList.get(i).getCode().equals("open")) {
                    AirConstants.open = StringtoInt(codeList.get(i).getIrCode());

                }
                if (codeList.get(i).getCode().equals("off")) {
                    AirConstants.off = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("modelType1")) {
                    AirConstants.modelType1 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("modelType2")) {
                    AirConstants.modelType2 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("modelType3")) {
                    AirConstants.modelType3 = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("modelType4")) {
                    AirConstants.modelType4 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("modelType5")) {
                    AirConstants.modelType5 = StringtoInt(codeList.get(i).getIrCode());
                }
                // The icetem, hottem and ventilate_tem keys run from 16 to 30, the same range
                // ViewClick keeps icetem in; ViewClick itself asks RedBranddata.getredsign for
                // temperature codes instead of reading these fields.
                if (codeList.get(i).getCode().equals("icetem16")) {
                    AirConstants.icetem16 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetem17")) {
                    AirConstants.icetem17 = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("icetem18")) {
                    AirConstants.icetem18 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetem19")) {
                    AirConstants.icetem19 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetem20")) {
                    AirConstants.icetem20 = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("icetem21")) {
                    AirConstants.icetem21 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetem22")) {
                    AirConstants.icetem22 = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("icetem23")) {
                    AirConstants.icetem23 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetem24")) {
                    AirConstants.icetem24 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetem25")) {
                    AirConstants.icetem25 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetem26")) {
                    AirConstants.icetem26 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetem27")) {
                    AirConstants.icetem27 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetem28")) {
                    AirConstants.icetem28 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetem29")) {
                    AirConstants.icetem29 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetem30")) {
                    AirConstants.icetem30 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottem16")) {
                    AirConstants.hottem16 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottem17")) {
                    AirConstants.hottem17 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottem18")) {
                    AirConstants.hottem18 = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("hottem19")) {
                    AirConstants.hottem19 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottem20")) {
                    AirConstants.hottem20 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottem21")) {
                    AirConstants.hottem21 = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("hottem22")) {
                    AirConstants.hottem22 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottem23")) {
                    AirConstants.hottem23 = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("hottem24")) {
                    AirConstants.hottem24 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottem25")) {
                    AirConstants.hottem25 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottem26")) {
                    AirConstants.hottem26 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottem27")) {
                    AirConstants.hottem27 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottem28")) {
                    AirConstants.hottem28 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottem29")) {
                    AirConstants.hottem29 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottem30")) {
                    AirConstants.hottem30 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem16")) {
                    AirConstants.ventilate_tem16 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem17")) {
                    AirConstants.ventilate_tem17 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem18")) {
                    AirConstants.ventilate_tem18 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem19")) {
                    AirConstants.ventilate_tem19 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem20")) {
                    AirConstants.ventilate_tem20 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem21")) {
                    AirConstants.ventilate_tem21 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem22")) {
                    AirConstants.ventilate_tem22 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem23")) {
                    AirConstants.ventilate_tem23 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem24")) {
                    AirConstants.ventilate_tem24 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem25")) {
                    AirConstants.ventilate_tem25 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem26")) {
                    AirConstants.ventilate_tem26 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem27")) {
                    AirConstants.ventilate_tem27 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem28")) {
                    AirConstants.ventilate_tem28 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem29")) {
                    AirConstants.ventilate_tem29 = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventilate_tem30")) {
                    AirConstants.ventilate_tem30 = StringtoInt(codeList.get(i).getIrCode());
                }

                // Direction, swing and speed keys come per prefix (icetype, hottype, autotype,
                // ventype, dehumtype); ViewClick gets its direction, sweep and speed codes from
                // RedBranddata, not from these fields directly.
                if (codeList.get(i).getCode().equals("icetype_wind_up")) {
                    AirConstants.icetype_wind_up = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("icetype_wind_level")) {
                    AirConstants.icetype_wind_level = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("icetype_wind_down")) {
                    AirConstants.icetype_wind_down = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("hottype_wind_up")) {
                    AirConstants.hottype_wind_up = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("hottype_wind_level")) {
                    AirConstants.hottype_wind_level = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("hottype_wind_down")) {
                    AirConstants.hottype_wind_down = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("autotype_wind_up")) {
                    AirConstants.autotype_wind_up = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("autotype_wind_level")) {
                    AirConstants.autotype_wind_level = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("autotype_wind_down")) {
                    AirConstants.autotype_wind_down = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventype_wind_up")) {
                    AirConstants.ventype_wind_up = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("ventype_wind_level")) {
                    AirConstants.ventype_wind_level = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("ventype_wind_down")) {
                    AirConstants.ventype_wind_down = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("dehumtype_wind_up")) {
                    AirConstants.dehumtype_wind_up = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("dehumtype_wind_level")) {
                    AirConstants.dehumtype_wind_level = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("dehumtype_wind_down")) {
                    AirConstants.dehumtype_wind_down = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("icetype_wind_swing")) {
                    AirConstants.icetype_wind_swing = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("hottype_wind_swing")) {
                    AirConstants.hottype_wind_swing = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("autotype_wind_swing")) {
                    AirConstants.autotype_wind_swing = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("ventype_wind_swing")) {
                    AirConstants.ventype_wind_swing = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("dehumtype_wind_swing")) {
                    AirConstants.dehumtype_wind_swing = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("icetype_wind_low")) {
                    AirConstants.icetype_wind_low = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetype_wind_mid")) {
                    AirConstants.icetype_wind_mid = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("icetype_wind_high")) {
                    AirConstants.icetype_wind_high = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("hottype_wind_low")) {
                    AirConstants.hottype_wind_low = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottype_wind_mid")) {
                    AirConstants.hottype_wind_mid = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("hottype_wind_high")) {
                    AirConstants.hottype_wind_high = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("autotype_wind_low")) {
                    AirConstants.autotype_wind_low = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("autotype_wind_mid")) {
                    AirConstants.autotype_wind_mid = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("autotype_wind_high")) {
                    AirConstants.autotype_wind_high = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("ventype_wind_low")) {
                    AirConstants.ventype_wind_low = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventype_wind_mid")) {
                    AirConstants.ventype_wind_mid = StringtoInt(codeList.get(i).getIrCode());
                }
                if (codeList.get(i).getCode().equals("ventype_wind_high")) {
                    AirConstants.ventype_wind_high = StringtoInt(codeList.get(i).getIrCode());
                }

                if (codeList.get(i).getCode().equals("dehumtype_wind_low")) {
                    AirConstants.dehumtype_wind_low = StringtoInt(codeList.get(i).getIrCode());
                }
            }
        }


    }

    @Override
    public void initData() {

    }

    /**
     * Handles a control press. If IRBack is false it only shows a toast; otherwise it updates the
     * state fields and labels for the pressed view and sends the matching code. Every matched
     * control except a power press that sends off also makes icereal and windDir visible, and ids
     * with no case fall to default and change nothing.
     */
    @Override
    public void ViewClick(View v) {
        // Logs the current open code before the IRBack check, so it appears even on devices
        // without an emitter.
        System.out.println("开的数据==" + Arrays.toString(AirConstants.open));
        if (!IRBack) {
            ToastUtils.showToast(this, "无红外设备！");
        } else {
            switch (v.getId()) {
                case R.id.powerimg:
                    // powerToggle tracks the power state for the toggle. A value of 1 means the
                    // next press sends open, and 0 means the next press sends off. Every other
                    // control sets powerToggle to 0, so after any of them the next power press
                    // sends off.
                    if (powerToggle == 1 ) {
                        System.out.println("点击了开》》》===" + Arrays.toString(AirConstants.open));
                        sendIrMsg(redsign, AirConstants.open);
                        icereal.setVisibility(View.VISIBLE);
                        windDir.setVisibility(View.VISIBLE);
                        powerToggle = 0;
                    } else {
                        System.out.println("点击了关》》》===" + Arrays.toString(AirConstants.off));
                        sendIrMsg(redsign, AirConstants.off);
                        icereal.setVisibility(View.INVISIBLE);
                        windDir.setVisibility(View.INVISIBLE);
                        powerToggle = 1;
                    }
                    System.out.print("开关");
                    break;
                // Raises icetem by one and clamps it at 30: from 25 a press gives 26, and at 30
                // the value stays 30 and the 30 code is sent again. The label updates even when no
                // code is found.
                case R.id.add:
                    icereal.setVisibility(View.VISIBLE);
                    windDir.setVisibility(View.VISIBLE);
                    powerToggle = 0;
                    icetem++;
                    if (icetem >= 30) {
                        icetem = 30;
                    }
                    System.out.println("点击了++++===");
                    icenumber.setText(icetem + "°C");
                    // The temperature code depends on brand id, current modetype and the new
                    // icetem. An empty result sends nothing, and the carrier is a fixed 38000
                    // rather than redsign.
                    int[] temperadd = RedBranddata.getredsign(mdata.getBrandid(), modetype, icetem);
                    if (temperadd.length != 0) {
                        sendIrMsg(38000, temperadd);
                    }
                    break;
                // Mirror of the add case with a floor of 16: at 16 a press keeps 16 and resends
                // the 16 code if one exists.
                case R.id.reduce:
                    icereal.setVisibility(View.VISIBLE);
                    windDir.setVisibility(View.VISIBLE);
                    powerToggle = 0;
                    icetem--;
                    if (icetem <= 16) {
                        icetem = 16;
                    }
                    icenumber.setText(icetem + "°C");

                    System.out.println("什么模式下" + modetype);

                    int[] temper = RedBranddata.getredsign(mdata.getBrandid(), modetype, icetem);

                    if (temper.length != 0) {
                        sendIrMsg(38000, temper);
                    }
                    break;
                // Advances modetype and wraps. From 4 the increment gives 5, which falls to the
                // else branch and becomes 1, so presses run 1, 2, 3, 4, 1; the first press after
                // launch goes from 0 to 1.
                case R.id.modetv:
                    System.out.println("空调id" + mdata.getBrandid());
                    icereal.setVisibility(View.VISIBLE);
                    windDir.setVisibility(View.VISIBLE);
                    powerToggle = 0;
                    modetype++;
                    if (modetype == 1) {
                        iceimg.setVisibility(View.VISIBLE);
                        iceimg.setImageResource(R.drawable.kogntiao_zhileng_ic);
                        airMode.setText("制冷");
                        //模式
                    } else if (modetype == 2) {
                        iceimg.setVisibility(View.VISIBLE);
                        iceimg.setImageResource(R.drawable.kogntiao_zhire_ic);
                        airMode.setText("制热");
                        //模式
                    } else if (modetype == 3) {
                        iceimg.setVisibility(View.VISIBLE);
                        iceimg.setImageResource(R.drawable.kogntiao_tongfeng_ic);
                        airMode.setText("通风");
                        //模式
                    } else if (modetype == 4) {
                        iceimg.setVisibility(View.VISIBLE);
                        iceimg.setImageResource(R.drawable.auto);
                        airMode.setText("自动");
                    } else {
                        modetype = 1;
                        iceimg.setVisibility(View.VISIBLE);
                        iceimg.setImageResource(R.drawable.kogntiao_zhileng_ic);
                        airMode.setText("制冷");
                        //模式
                    }
                    // Indexes 1 and 2 send modelType1 and modelType2, index 3 ("通风") sends
                    // modelType4 and index 4 ("自动") sends modelType3, so the code order does not
                    // follow the numbering.
                    if (modetype == 1) {
                        sendIrMsg(redsign, AirConstants.modelType1);
                    }
                    if (modetype == 2) {
                        sendIrMsg(redsign, AirConstants.modelType2);
                    }
                    if (modetype == 3) {
                        sendIrMsg(redsign, AirConstants.modelType4);
                    }
                    if (modetype == 4) {
                        sendIrMsg(redsign, AirConstants.modelType3);
                    }


                    break;
                //风速
                case R.id.speedtv:
                    icereal.setVisibility(View.VISIBLE);
                    windDir.setVisibility(View.VISIBLE);
                    powerToggle = 0;
                    // speedtype cycles 1, 2, 3 and wraps from 4 back to 1, with labels "风速小",
                    // "风速中" and "风速大". Each icon gets bounds from its minimum size because
                    // setCompoundDrawables draws a drawable only within bounds already set on it.
                    speedtype++;
                    if (speedtype == 1) {
                        Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fensudi_ic);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        speedwind.setCompoundDrawables(drawable, null, null, null);
                        speedwind.setText("风速小");
                    } else if (speedtype == 2) {
                        Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fensuzhong_ic);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        speedwind.setCompoundDrawables(drawable, null, null, null);
                        speedwind.setText("风速中");
                    } else if (speedtype == 3) {
                        Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fensugao_ic);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        speedwind.setCompoundDrawables(drawable, null, null, null);
                        speedwind.setText("风速大");
                    } else {
                        speedtype = 1;
                        Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fensudi_ic);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        speedwind.setCompoundDrawables(drawable, null, null, null);
                        speedwind.setText("风速小");
                    }

                    // The speed code is looked up by brand, mode and the new speedtype. Only a
                    // non-empty result switches redsign to ZhigaoConstants.redsign and is sent;
                    // the label changes either way.
                    int[] speeds = RedBranddata.getwindspeed(mdata.getBrandid(), modetype, speedtype);
                    if (speeds.length != 0) {
                        redsign = ZhigaoConstants.redsign;
                        sendIrMsg(redsign, speeds);
                    }
                    break;
                //风向

                case R.id.wind_direction:
                    // A direction press always returns the screen to manual direction. It shows
                    // windDirTv, resets wind_dir and winddirtype to 1 and shows "手动风向", so the
                    // next sweep press switches to "自动风向".
                    icereal.setVisibility(View.VISIBLE);
                    windDir.setVisibility(View.VISIBLE);
                    windDirTv.setVisibility(View.VISIBLE);
                    powerToggle = 0;
                    wind_dir = 1;
                    winddirtype = 1;
                    autoWind.setText("手动风向");
                    Drawable drawable1 = getResources().getDrawable(R.drawable.kogntiao_sd_ic);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    autoWind.setCompoundDrawables(drawable1, null, null, null);
                    // wind_type cycles 1, 2, 3 and wraps from 4 to 1, choosing the up, middle and
                    // down labels and icons.
                    wind_type++;
                    if (wind_type == 1) {
                        Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fxs_ic);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        windDirTv.setCompoundDrawables(drawable, null, null, null);
                        windDirTv.setText("风向上");
                    } else if (wind_type == 2) {
                        Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fxz_ic);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        windDirTv.setCompoundDrawables(drawable, null, null, null);
                        windDirTv.setText("风向中");
                    } else if (wind_type == 3) {
                        Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fxx_ic);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        windDirTv.setCompoundDrawables(drawable, null, null, null);
                        windDirTv.setText("风向下");
                    } else {
                        wind_type = 1;
                        Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fxs_ic);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        windDirTv.setCompoundDrawables(drawable, null, null, null);
                        windDirTv.setText("风向上");
                    }

                    // Same rule as speed: a non-empty direction code switches redsign and is sent,
                    // and an empty one sends nothing.
                    int[] windirs = RedBranddata.getwinddir(mdata.getBrandid(), modetype, wind_type);
                    if (windirs.length != 0) {
                        redsign = ZhigaoConstants.redsign;
                        sendIrMsg(redsign, windirs);
                    }

                    break;
                //扫风
                case R.id.saowind:
                    // A sweep press leaves wind_type alone, so the next direction press continues
                    // the up, middle, down cycle from where it stopped.
                    icereal.setVisibility(View.VISIBLE);
                    windDir.setVisibility(View.VISIBLE);
                    powerToggle = 0;
                    // wind_dir and winddirtype toggle together (the direction button resets both), so
                    // "自动风向" always goes with the swing code and "手动风向" with the level code.
                    // The sweep array is sent without a length check, unlike the other controls.
                    if (wind_dir == 1) {
                        autoWind.setText("自动风向");
                        Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_sdww_ic);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        autoWind.setCompoundDrawables(drawable, null, null, null);
                        windDirTv.setVisibility(View.GONE);
                        wind_dir = 0;

                    } else {
                        wind_dir = 1;
                        autoWind.setText("手动风向");
                        Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_sd_ic);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        autoWind.setCompoundDrawables(drawable, null, null, null);
                        windDirTv.setVisibility(View.VISIBLE);
                    }
                    // winddirtype is read before it flips. A press with 1 requests getsaowind with
                    // 1 and leaves 0, and the next press requests 0 and leaves 1; redsign switches
                    // to ZhigaoConstants.redsign in both branches.
                    if (winddirtype == 1) {
                        int[] saowindirs = RedBranddata.getsaowind(mdata.getBrandid(), modetype, winddirtype);
                        redsign = ZhigaoConstants.redsign;
                        sendIrMsg(redsign, saowindirs);
                        winddirtype = 0;
                    } else {
                        int[] saowindirs = RedBranddata.getsaowind(mdata.getBrandid(), modetype, winddirtype);
                        redsign = ZhigaoConstants.redsign;
                        sendIrMsg(redsign, saowindirs);
                        winddirtype = 1;
                    }
                    break;
                default:
                    break;
            }

        }

    }

    @Override
    public void dataAdd() {

    }

    /**
     * Sets all four margins in pixels and requests a new layout. It does nothing when the view's
     * layout params are not MarginLayoutParams.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v
                    .getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 按空调状态拼装红外码并发送
     */
    public void SendMsg(AirBean airBean_Event) {
        //第一步 判断开关挡
        Log.e("gaoyu", "要发送的信息" + airBean_Event.toString());
        // Reads the six AirBean fields that drive the frame: power, temperature, mode, energy
        // flag, wind direction and wind count. A value outside the cases below leaves the matching
        // slots as they are in the template.
        int mPower = airBean_Event.getmPower();
        int mTmp = airBean_Event.getmTmp();
        int mMode = airBean_Event.getmMode();
        int menergy = airBean_Event.getmenergy();
        int mWindDir = airBean_Event.getmWindDir();
        int mWindCount = airBean_Event.getmWindCount();
        int tmWindDir;
        // Only mWindDir 2 adds a 1 to the check; 1 and every other value add 0.
        if (mWindDir == 2) {
            tmWindDir = 1;
        } else if (mWindDir == 1) {
            tmWindDir = 0;
        } else {
            tmWindDir = 0;
        }
        // menergy is counted twice, as it sets two slots (49 and 51) below; temperature is offset
        // by 16 and mode by 1. Example: 25 degrees, mode 1, energy 0 and direction 0 give 0 + 0 +
        // 0 + 9 + 0 + 5 = 14.
        int check = tmWindDir + menergy + menergy + (mTmp - 16) + (mMode - 1) + 5;
        String two_chack = Integer.toBinaryString(check);
        // Integer.toBinaryString drops leading zeros, so results shorter than four characters are
        // padded and the substring below cannot start at a negative index; 14 gives "1110"
        // unchanged and 5 becomes "0101".
        switch (two_chack.length()) {
            case 1:
                two_chack = "000" + two_chack;
                break;
            case 2:
                two_chack = "00" + two_chack;
                break;
            case 3:
                two_chack = "0" + two_chack;
                break;
            default:
                break;
        }
        //只保留最后四位
        two_chack = two_chack.substring(two_chack.length() - 4, two_chack.length());
        // After the cut only the low four bits of check remain, so 25 ("11001") becomes "1001",
        // and a negative check, whose binary form has 32 digits, also keeps its low four bits.
        // Reversing puts the least significant bit first, so "1110" for 14 becomes "0111".
        String Cut = new StringBuffer(two_chack).reverse().toString();
        Log.e("gaoyu", "裁剪之前" + two_chack + "裁剪倒序之后" + Cut);
        char item[] = new char[Cut.length()];
        for (int i = 0; i < Cut.length(); i++) {
            item[i] = Cut.charAt(i);
        }
        // base is a copy of the CodeCommand.base template, so each frame starts from all-0 bits
        // and a 1 written for an earlier frame does not carry over.
        int[] base = CodeCommand.base.clone();

        // The reversed digits become four ints, one through four from least to most significant
        // bit; for 14 they are 0, 1, 1, 1.
        int one = Integer.valueOf(String.valueOf(item[0]));
        int two = Integer.valueOf(String.valueOf(item[1]));
        int three = Integer.valueOf(String.valueOf(item[2]));
        int four = Integer.valueOf(String.valueOf(item[3]));
        // Each 1 bit overwrites one slot pair in 130 to 137 with check_d and check_u, bit one at
        // 130/131 up to bit four at 136/137, and a 0 bit leaves the template pair. For 14, pairs
        // 132/133, 134/135 and 136/137 are written.
        if (one == 1) {
            Log.e("gaoyu", "第一个数是1");
            base[130] = CodeCommand.check_d;
            base[131] = CodeCommand.check_u;
        } else {
            Log.e("gaoyu", "第一个数是0");
        }

        if (two == 1) {
            Log.e("gaoyu", "第二个数是1");
            base[132] = CodeCommand.check_d;
            base[133] = CodeCommand.check_u;
        } else {
            Log.e("gaoyu", "第二个数是0");
        }
        if (three == 1) {
            Log.e("gaoyu", "第三个数是1");
            base[134] = CodeCommand.check_d;
            base[135] = CodeCommand.check_u;
        } else {
            Log.e("gaoyu", "第三个数是0");
        }
        if (four == 1) {
            Log.e("gaoyu", "第四个数是1");
            base[136] = CodeCommand.check_d;
            base[137] = CodeCommand.check_u;
        } else {
            Log.e("gaoyu", "第四个数是0");
        }
        // Power sets slot pair 8/9 to 600/1600 when mPower is 1 and to 600/600 for any other
        // value.
        if (mPower == 1) {
            //开
            Log.e("gaoyu", "开");
            base[8] = 600;
            base[9] = 1600;
        } else {
            //关
            base[8] = 600;
            base[9] = 600;
            Log.e("gaoyu", "关");
        }
        //温度
        switch (mTmp) {
            // Each case writes mTmp - 16 as four bits, least significant first, into the second
            // slot of pairs 18/19, 20/21, 22/23 and 24/25, with 1600 for a 1 and 600 for a 0. For
            // 25, 25 - 16 = 9 = 1001, so slots 19 and 25 get 1600. 16 and values outside 17 to 30
            // hit the default and keep the template slots.
            case 17:
                base[18] = 600;
                base[19] = 1600;
                base[20] = 600;
                base[21] = 600;
                base[22] = 600;
                base[23] = 600;
                base[24] = 600;
                base[25] = 600;
                break;
            case 18:
                base[18] = 600;
                base[19] = 600;
                base[20] = 600;
                base[21] = 1600;
                base[22] = 600;
                base[23] = 600;
                base[24] = 600;
                base[25] = 600;
                break;
            case 19:
                base[18] = 600;
                base[19] = 1600;
                base[20] = 600;
                base[21] = 1600;
                base[22] = 600;
                base[23] = 600;
                base[24] = 600;
                base[25] = 600;
                break;
            case 20:
                base[18] = 600;
                base[19] = 600;
                base[20] = 600;
                base[21] = 600;
                base[22] = 600;
                base[23] = 1600;
                base[24] = 600;
                base[25] = 600;
                break;
            case 21:
                base[18] = 600;
                base[19] = 1600;
                base[20] = 600;
                base[21] = 600;
                base[22] = 600;
                base[23] = 1600;
                base[24] = 600;
                base[25] = 600;
                break;
            case 22:
                base[18] = 600;
                base[19] = 600;
                base[20] = 600;
                base[21] = 1600;
                base[22] = 600;
                base[23] = 1600;
                base[24] = 600;
                base[25] = 600;
                break;
            case 23:
                base[18] = 600;
                base[19] = 1600;
                base[20] = 600;
                base[21] = 1600;
                base[22] = 600;
                base[23] = 1600;
                base[24] = 600;
                base[25] = 600;
                break;
            case 24:
                base[18] = 600;
                base[19] = 600;
                base[20] = 600;
                base[21] = 600;
                base[22] = 600;
                base[23] = 600;
                base[24] = 600;
                base[25] = 1600;
                break;
            case 25:
                base[18] = 600;
                base[19] = 1600;
                base[20] = 600;
                base[21] = 600;
                base[22] = 600;
                base[23] = 600;
                base[24] = 600;
                base[25] = 1600;
                break;
            case 26:
                base[18] = 600;
                base[19] = 600;
                base[20] = 600;
                base[21] = 1600;
                base[22] = 600;
                base[23] = 600;
                base[24] = 600;
                base[25] = 1600;
                break;
            case 27:
                base[18] = 600;
                base[19] = 1600;
                base[20] = 600;
                base[21] = 1600;
                base[22] = 600;
                base[23] = 600;
                base[24] = 600;
                base[25] = 1600;
                break;
            case 28:
                base[18] = 600;
                base[19] = 600;
                base[20] = 600;
                base[21] = 600;
                base[22] = 600;
                base[23] = 1600;
                base[24] = 600;
                base[25] = 1600;
                break;
            case 29:
                base[18] = 600;
                base[19] = 1600;
                base[20] = 600;
                base[21] = 600;
                base[22] = 600;
                base[23] = 1600;
                base[24] = 600;
                base[25] = 1600;
                break;
            case 30:
                base[18] = 600;
                base[19] = 600;
                base[20] = 600;
                base[21] = 1600;
                base[22] = 600;
                base[23] = 1600;
                base[24] = 600;
                base[25] = 1600;
                break;
            default:
                break;
        }
        // Mode uses three bits the same way in slots 3, 5 and 7: mode 1 sets slot 3, 2 sets slot
        // 5, 3 sets slots 3 and 5, 4 sets slot 7, and 0 writes 600 throughout. Other values keep
        // the template slots.
        switch (mMode) {
            //模式
            case 0:
                base[2] = 600;
                base[3] = 600;
                base[4] = 600;
                base[5] = 600;
                base[6] = 600;
                base[7] = 600;
                break;
            case 1:
                base[2] = 600;
                base[3] = 1600;
                base[4] = 600;
                base[5] = 600;
                base[6] = 600;
                base[7] = 600;
                break;
            case 2:
                base[2] = 600;
                base[3] = 600;
                base[4] = 600;
                base[5] = 1600;
                base[6] = 600;
                base[7] = 600;
                break;
            case 3:
                base[2] = 600;
                base[3] = 1600;
                base[4] = 600;
                base[5] = 1600;
                base[6] = 600;
                base[7] = 600;
                break;
            case 4:
                base[2] = 600;
                base[3] = 600;
                base[4] = 600;
                base[5] = 600;
                base[6] = 600;
                base[7] = 1600;
                break;
            default:
                break;
        }
        //节能
        if (menergy == 1) {
            //开启
            Log.e("gaoyu", "开启节电换气");
            // menergy 1 writes 1600 into slots 49 and 51; any other value writes 600 into all four
            // slots 48 to 51.
            base[48] = 600;
            base[49] = 1600;
            base[50] = 600;
            base[51] = 1600;
        } else {
            base[48] = 600;
            base[49] = 600;
            base[50] = 600;
            base[51] = 600;
        }
        //风向
        switch (mWindDir) {
            // mWindDir 1 writes pair 74/75 and 2 writes pair 80/81. Only the chosen pair is
            // touched, so the other keeps its template values, and any other value changes
            // neither.
            case 1:
                base[74] = 600;
                base[75] = 1600;
                break;
            case 2:
                base[80] = 600;
                base[81] = 1600;
                break;
            default:
                break;
        }
        //风速
        switch (mWindCount) {
            // Wind count is two bits in slots 11 and 13: 1 sets 11, 2 sets 13 and 3 sets both,
            // while 0 or values above 3 keep the template slots.
            case 1:
                base[10] = 600;
                base[11] = 1600;
                base[12] = 600;
                base[13] = 600;
                break;
            case 2:
                base[10] = 600;
                base[11] = 600;
                base[12] = 600;
                base[13] = 1600;
                break;
            case 3:
                base[10] = 600;
                base[11] = 1600;
                base[12] = 600;
                base[13] = 1600;
                break;

            default:
                break;
        }
        String content = null;
        for (int i = 0; i < base.length; i++) {
            content += String.valueOf(base[i]) + ",";
        }
        Log.e("gaoyu", "数组信息是" + content);
        // The assembled frame is sent at a fixed 38000, not at redsign.
        sendIrMsg(38000, base);
    }

    /**
     * Parses the "ircode" array of mJsonObj into codeList with Gson. With mJsonObj null it returns
     * at once, and codeList stays the empty list it started as.
     */
    private void initDatas() {
        gson = new Gson();
        if (mJsonObj == null) {
            return;
        }
        try {
            // The asset must hold an "ircode" array whose elements map to AirRedBean. A missing
            // key is caught here and leaves codeList as it was before.
            String ircodeJson = mJsonObj.getString("ircode");
            // The TypeToken carries the generic element type, so Gson builds AirRedBean objects
            // instead of plain maps.
            codeList = gson.fromJson(ircodeJson, new TypeToken<List<AirRedBean>>() {
            }.getType());
            System.out.println("当前数组===" + codeList.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the code asset for mdata's brand id into mJsonObj. Seven ids are checked, each naming
     * one asset file, and since the ids differ at most one branch runs; an id not among them
     * leaves mJsonObj unchanged.
     */
    private void initJsonData() {//解析数据

        try {
            StringBuffer sb = new StringBuffer();
            System.out.println("id==》》》===" + mdata.getBrandid());
            if (mdata.getBrandid().equals("510405")) {
                InputStream is = getAssets().open("Midea.json");
                int len = -1;
                // The buffer is sized by available(), and each chunk read is decoded as UTF-8 and
                // appended to sb until read returns -1.
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));

                }
                is.close();
                // Text that is not one valid JSON object throws JSONException, which is caught
                // below, and mJsonObj keeps its previous value.
                mJsonObj = new JSONObject(sb.toString());

            }
            if (mdata.getBrandid().equals("510400")) {
                InputStream is = getAssets().open("Gree.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));

                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());

            }
            if (mdata.getBrandid().equals("510406")) {
                InputStream is = getAssets().open("Chigo.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));

                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());

            }
            if (mdata.getBrandid().equals("510408")) {
                InputStream is = getAssets().open("LG.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));

                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());

            }
            if (mdata.getBrandid().equals("510402")) {
                InputStream is = getAssets().open("Haier.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));

                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());

            }

            if (mdata.getBrandid().equals("510403")) {
                InputStream is = getAssets().open("Aux1.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));

                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());

            }
            if (mdata.getBrandid().equals("510410")) {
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
            // Read and parse failures are only printed. initView goes on, and initDatas then loads
            // no codes if mJsonObj is still null.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Transmits one pattern and logs it. ConsumerIrManager.transmit takes the carrier frequency in
     * hertz and a pattern of alternating on and off durations in microseconds.
     */
    private void sendIrMsg(int carrierFrequency, int[] pattern) {
        IR.transmit(carrierFrequency, pattern);
        // The log lists every value with a trailing comma and then the count; for {600, 1600} it
        // prints "600,1600," and 2.
        String content = "";
        for (int i = 0; i < pattern.length; i++) {
            content += String.valueOf(pattern[i]) + ",";
        }
        Log.e("llx", "数组信息是" + content);
        Log.e("llx", "一共有" + pattern.length);
    }

    /**
     * Turns comma-separated decimal text into a pulse array, so "600,1600" gives {600, 1600}.
     * split drops trailing empty strings, so "600,1600," also gives two values. An empty string,
     * spaces around a number or text that is not an integer makes parseInt throw
     * NumberFormatException.
     */
    public int[] StringtoInt(String str) {
        String[] strarr = str.split(",");

        int[] numbers = new int[strarr.length];

        for (int i = 0; i < strarr.length; i++) {
            numbers[i] = Integer.parseInt(strarr[i]);
        }
        return numbers;
    }

    /**
     * Maps each character to its distance from '0', so "1011" gives {1, 0, 1, 1}. Characters other
     * than digits give values outside 0 to 9 ('a' gives 49), and an empty string gives an empty
     * array.
     */
    static int[] parseStringToIntArray(String str) {
        int[] num = new int[str.length()];
        for (int i = 0; i < str.length(); i++) {
            num[i] = str.charAt(i) - '0';//数字字符转成对应的数值
        }
        return num;
    }
}

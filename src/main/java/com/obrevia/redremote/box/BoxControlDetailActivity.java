/*
 * Sends infrared codes to a media box from a screen of buttons and a round direction pad. During
 * setup, initView builds the device record from intent extras and connects every button and pad
 * sector to click handling. When a brand id is set, it loads that brand's code file from assets
 * (initJsonData), parses the carrier frequency and code list (initDatas), and turns each named
 * code into an int array in the static Box_Data fields. Taps go through ViewClick or the pad
 * listeners to sendIrMsg, which transmits through ConsumerIrManager only when an emitter was
 * found. Listeners read Box_Data when tapped, so codes loaded after they are built still take
 * effect.
 */
package com.obrevia.redremote.box;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.obrevia.redremote.data.boxdata.Box_Data;
import com.obrevia.util.ColorUtils;
import com.obrevia.util.ImageUtils;
import com.obrevia.util.MySharedPreferences;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;
import com.obrevia.util.VibrateHelp;
import com.obrevia.view.RoundImageView;
import com.obrevia.view.RoundMenuView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one box remote. initView does all the setup and ViewClick handles button taps, while
 * the initData and dataAdd hooks from BaseActivity are left empty.
 */
public class BoxControlDetailActivity extends BaseActivity {
    @BindView(R.id.fanhui)
    LinearLayout fanhui;

    @BindView(R.id.menus)
    RoundImageView menus;

    @BindView(R.id.homepage)
    RoundImageView homepage;

    @BindView(R.id.jia)
    TextView jia;

    @BindView(R.id.jian)
    TextView jian;

    @BindView(R.id.number)
    TextView number;

    @BindView(R.id.stop) TextView stop;

    @BindView(R.id.addprogram)
    TextView addprogram;

    @BindView(R.id.addvoice)
    TextView addvoice;

    @BindView(R.id.reduceprogram)
    TextView reduceprogram;

    @BindView(R.id.reducevoice)
    TextView reducevoice;

    @BindView(R.id.menu)
    TextView menu;

    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;

    @BindView(R.id.layout_title_bar_right_iv)
    ImageView layoutTitleBarRightIv;

    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;

    @BindView(R.id.layout_title_bar_right_tv)
    TextView layoutTitleBarRightTv;

    @BindView(R.id.okmenu)
    RoundMenuView roundMenuView;

    @BindView(R.id.powerimg)
    LinearLayout powerimg;

    @BindView(R.id.back)
    TextView back;

    @BindView(R.id.tv_mute)
    TextView tvMute;

    /**
     * Root object of the brand's code file. It stays null until initJsonData matches the brand id
     * and parses that asset, and initDatas returns early while it is null.
     */
    private JSONObject mJsonObj;

    /**
     * System infrared service, looked up once in initView; the emitter check below tests it for
     * null before asking about an emitter.
     */
    private ConsumerIrManager IR;
    /**
     * 当前手机是否支持红外发射功能
     */
    boolean IRBack;

    /**
     * Duration passed to VibrateHelp.vSimple on each key press when vibration is enabled.
     */
    private final int VIBRATE_TIME = 60;

    /**
     * Holder reused for the intent that opens BoxSettingActivity.
     */
    Intent intent;

    /**
     * Carrier frequency passed to every transmit call, in hertz as ConsumerIrManager takes it;
     * 38000 until initDatas replaces it with the file's "fre" value.
     */
    int redsign=38000;
    /**
     * Launch mode from the "types" extra: "1" means the caller passed a whole serialized RemoteDB,
     * and any other value means the record is rebuilt from separate string extras.
     */
    String types="";

    /**
     * Entries parsed from the "ircode" part of the code file. Each pairs a key name from getCode
     * with a comma-separated pulse string from getIrCode; the list stays empty when no file was
     * loaded.
     */
    private List<AirRedBean> codeList = new ArrayList<AirRedBean>();

    Gson gson;
    String titlename="";
    /**
     * Device record for this screen, also handed to BoxSettingActivity. Being static, it holds one
     * value for the whole process, and each launch of this activity overwrites it.
     */
    public static RemoteDB mdata;
    /**
     * Scratch holder for building pad sectors. It is reassigned for each of the four sectors, and
     * after that only the view keeps the earlier ones.
     */
    RoundMenuView.RoundMenu roundMenu;

    @Override
    public void initView() {
        // The layout is set before ButterKnife.bind so the annotated fields resolve against this
        // layout's views.
        setContentView(R.layout.boxcontroldetail);
        ButterKnife.bind(this);

        // Requests dark status bar icons over this screen's light layout.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);


        // The caller must supply this extra, since equals is called on it just below.
        types=getIntent().getStringExtra("types");



        IR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        /*获取手机是否支持红外发射功能*/
        // IRBack stays false without the service (IR is null) or an emitter; sendIrMsg then toasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            IRBack = IR != null && IR.hasIrEmitter();
        }

        if(types.equals("1")){
            // In this path the whole record, including the brand id that later selects the code
            // file, comes from the serialized extra.
            mdata=(RemoteDB) getIntent().getSerializableExtra("mdata");
            layoutTitleBarTitleTv.setText(mdata.getName());
        }else{
            // Here each field arrives as a string. stick, shake, shortcut and id must be decimal
            // numbers, because Integer.valueOf and Long.valueOf throw NumberFormatException on
            // anything else, including a missing extra.
            titlename=getIntent().getStringExtra("name");
            layoutTitleBarTitleTv.setText(titlename);
            mdata=new RemoteDB();
            mdata.setFactype(getIntent().getStringExtra("factype"));
            mdata.setBrand(getIntent().getStringExtra("brand"));
            mdata.setName(getIntent().getStringExtra("name"));
            mdata.setStick(Integer.valueOf(getIntent().getStringExtra("stick")));
            mdata.setShake(Integer.valueOf(getIntent().getStringExtra("shake")));
            mdata.setShortcut(Integer.valueOf(getIntent().getStringExtra("shortcut")));
            mdata.setType(getIntent().getStringExtra("type"));
            mdata.setId(Long.valueOf(getIntent().getStringExtra("id")));
            mdata.setBrandid(getIntent().getStringExtra("brandid"));
        }


        // Each of these views gets this activity as listener, so its taps arrive in ViewClick and
        // are told apart by view id.
        layoutTitleBarBackIv.setOnClickListener(this);
        powerimg.setOnClickListener(this);
        homepage.setOnClickListener(this);
        addvoice.setOnClickListener(this);
        reducevoice.setOnClickListener(this);
        menus.setOnClickListener(this);
        layoutTitleBarRightIv.setOnClickListener(this);
        menu.setOnClickListener(this);
        jia.setOnClickListener(this);
        jian.setOnClickListener(this);
        fanhui.setOnClickListener(this);
        number.setOnClickListener(this);
        stop.setOnClickListener(this);
        tvMute.setOnClickListener(this);
        addprogram.setOnClickListener(this);
        reduceprogram.setOnClickListener(this);
        back.setOnClickListener(this);

        // Sectors are added in the order down, left, up, right. Each listener reads its Box_Data
        // field when tapped rather than when built, so it sends the codes loaded at the end of
        // initView.
        roundMenu = new RoundMenuView.RoundMenu();
        roundMenu.strokeColor = ColorUtils.getResourcesColor(this, R.color.white);
        roundMenu.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youbai_ic));
        roundMenu.selecticon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youd_ic));
        roundMenu.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(BoxControlDetailActivity.this, "下");
                sendIrMsg(redsign, Box_Data.navigate_down);
                isshake(view,BoxControlDetailActivity.this);
            }
        };
        roundMenuView.addRoundMenu(roundMenu);
        roundMenu = new RoundMenuView.RoundMenu();
        roundMenu.strokeColor = ColorUtils.getResourcesColor(this, R.color.white);
        roundMenu.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youbai_ic));
        roundMenu.selecticon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youd_ic));
        roundMenu.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(BoxControlDetailActivity.this, "左");
                sendIrMsg(redsign, Box_Data.navigate_left);
                isshake(view,BoxControlDetailActivity.this);
            }
        };
        roundMenuView.addRoundMenu(roundMenu);

        roundMenu = new RoundMenuView.RoundMenu();
        roundMenu.strokeColor = ColorUtils.getResourcesColor(this, R.color.white);
        roundMenu.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youbai_ic));
        roundMenu.selecticon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youd_ic));
        roundMenu.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(BoxControlDetailActivity.this, "上");
                sendIrMsg(redsign, Box_Data.navigate_up);
                isshake(view,BoxControlDetailActivity.this);
            }
        };
        roundMenuView.addRoundMenu(roundMenu);

        roundMenu = new RoundMenuView.RoundMenu();
        roundMenu.strokeColor = ColorUtils.getResourcesColor(this, R.color.white);
        roundMenu.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youbai_ic));
        roundMenu.selecticon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youd_ic));
        roundMenu.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(BoxControlDetailActivity.this, "右");
                sendIrMsg(redsign, Box_Data.navigate_right);
                isshake(view,BoxControlDetailActivity.this);
            }
        };
        roundMenuView.addRoundMenu(roundMenu);

        // The centre button works like the sectors: it shows a toast, sends the ok code and may
        // vibrate.
        roundMenuView.setCoreMenu(
                ColorUtils.getResourcesColor(this, R.color.white),
                ColorUtils.getResourcesColor(this, R.color.white),
                ColorUtils.getResourcesColor(this, R.color.white),
                1, 0.3,
                ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianhsi_ok)),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUtils.showToast(BoxControlDetailActivity.this, "OK");
                        sendIrMsg(redsign, Box_Data.ok);
                        isshake(view,BoxControlDetailActivity.this);
                    }
                });

        // Without a brand id no file is read, and every key sends whatever Box_Data already holds.
        if(mdata.getBrandid()!=null&&!mdata.getBrandid().equals("")){
            // The order matters here. initJsonData must set mJsonObj before initDatas reads it. If
            // the brand id matches none of the asset files, mJsonObj stays null and no codes load.
            initJsonData();
            initDatas();
            // Each entry is checked against every known key name. An entry matching no name is
            // ignored, and when a name occurs twice the later entry wins. Example: code "power"
            // with irCode "9000,4500,560" sets Box_Data.power to {9000, 4500, 560}. Because
            // Box_Data fields are static, a key missing from this file keeps the value left by an
            // earlier load.
            for(int i=0;i<codeList.size();i++){
                if(codeList.get(i).getCode().equals("power")){
                    Box_Data.power=StringtoInt(codeList.get(i).getIrCode());
                    System.out.println("开》》》==="+codeList.get(i).getIrCode());
                }

                if(codeList.get(i).getCode().equals("ok")){
                    Box_Data.ok=StringtoInt(codeList.get(i).getIrCode());
                }
                if(codeList.get(i).getCode().equals("menu")){
                    Box_Data.menu=StringtoInt(codeList.get(i).getIrCode());
                }
                if(codeList.get(i).getCode().equals("navigate_up")){
                    Box_Data.navigate_up=StringtoInt(codeList.get(i).getIrCode());
                }
                if(codeList.get(i).getCode().equals("navigate_down")){
                    Box_Data.navigate_down=StringtoInt(codeList.get(i).getIrCode());
                }
                if(codeList.get(i).getCode().equals("navigate_left")){
                    Box_Data.navigate_left=StringtoInt(codeList.get(i).getIrCode());
                }
                if(codeList.get(i).getCode().equals("navigate_right")){
                    Box_Data.navigate_right=StringtoInt(codeList.get(i).getIrCode());
                }
                if(codeList.get(i).getCode().equals("volume_up")){
                    Box_Data.volume_up=StringtoInt(codeList.get(i).getIrCode());
                }
                if(codeList.get(i).getCode().equals("volume_down")){
                    Box_Data.volume_down=StringtoInt(codeList.get(i).getIrCode());
                }
                if(codeList.get(i).getCode().equals("back")){
                    Box_Data.back=StringtoInt(codeList.get(i).getIrCode());
                }
                if(codeList.get(i).getCode().equals("homepage")){
                    Box_Data.homepage=StringtoInt(codeList.get(i).getIrCode());
                }
                if(codeList.get(i).getCode().equals("mute")){
                    Box_Data.mute=StringtoInt(codeList.get(i).getIrCode());
                }
            }
        }

    }

    @Override
    public void initData() {

    }

    /**
     * Click dispatcher for every view registered with this activity as listener. Number keys one
     * through six only print a line. The remaining digit ids, stop and the program keys have no
     * case and do nothing: the box code files hold no codes for them.
     */
    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.layout_title_bar_right_iv:
                // The settings screen receives the same mdata record that chose this screen's code
                // file.
                intent = new Intent(this, BoxSettingActivity.class);
                intent.putExtra("mdata", mdata);
                startActivity(intent);
                break;
            case R.id.powerimg:
                // Every key sends at redsign, so all keys of one brand share the file's single
                // frequency.
                sendIrMsg(redsign, Box_Data.power);
                break;
            case R.id.homepage:
                sendIrMsg(redsign, Box_Data.homepage);
                break;
            case R.id.menus:
                sendIrMsg(redsign, Box_Data.menu);
                break;
            case R.id.fanhui:
                sendIrMsg(redsign, Box_Data.back);
                break;
            case R.id.jian:
                sendIrMsg(redsign, Box_Data.volume_down);
                break;
            // Both jia and addvoice send volume up, just as jian and reducevoice both send volume
            // down.
            case R.id.jia:
            case R.id.addvoice:
                sendIrMsg(redsign, Box_Data.volume_up);
                break;
            case R.id.reducevoice:
                sendIrMsg(redsign, Box_Data.volume_down);
                break;
            case R.id.menu:
                sendIrMsg(redsign, Box_Data.menu);
                break;
            case R.id.back:
                sendIrMsg(redsign, Box_Data.back);
                break;
            case R.id.tv_mute:
                sendIrMsg(redsign, Box_Data.mute);
                break;
            // Opens the number pad; its digit views use this activity as listener, so their taps
            // come back into this same switch.
            case R.id.number:
                showBottomDialog();
                break;
            case R.id.one:
                System.out.println("数1");
                break;
            case R.id.two:
                System.out.println("数2");
                break;
            case R.id.three:
                System.out.println("数3");
                break;
            case R.id.four:
                System.out.println("数4");
                break;
            case R.id.five:
                System.out.println("数5");
                break;
            case R.id.six:
                System.out.println("数6");
                break;
        }
    }

    @Override
    public void dataAdd() {

    }

    /**
     * Builds a new dialog on each call from the numberlayout layout and connects its ten digit
     * views to this activity. Tapping outside the dialog closes it.
     */
    private void showBottomDialog() {
        //底部弹出框
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.numberlayout, null);
        view.findViewById(R.id.one).setOnClickListener(this);
        view.findViewById(R.id.two).setOnClickListener(this);
        view.findViewById(R.id.three).setOnClickListener(this);
        view.findViewById(R.id.four).setOnClickListener(this);
        view.findViewById(R.id.five).setOnClickListener(this);
        view.findViewById(R.id.six).setOnClickListener(this);
        view.findViewById(R.id.sevent).setOnClickListener(this);
        view.findViewById(R.id.eight).setOnClickListener(this);
        view.findViewById(R.id.night).setOnClickListener(this);
        view.findViewById(R.id.zero).setOnClickListener(this);
        dialog.setCanceledOnTouchOutside(true);//点击外部消失
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife resolves each annotated field against the content view that is current at
        // this point.
        ButterKnife.bind(this);
    }

    /*
        震动控制
    */
    public void isshake(View v,Context context){
        // The vibrate preference is read on every key press, so a settings change applies from the
        // next tap. When it is off, VibrateHelp.stop is called instead.
        if (MySharedPreferences.getInstance(context).getIsVibrate())
            VibrateHelp.vSimple(v.getContext(), VIBRATE_TIME);
        else
            VibrateHelp.stop();
    }

    private void initDatas() {
        // The Gson instance is created before the null check, so it exists even when no file was
        // loaded.
        gson = new Gson();
        if (mJsonObj == null) {
            return;
        }
        // A missing "ircode" or "fre" key throws JSONException, which is only printed, and
        // codeList and redsign keep their earlier values. "fre" must be a decimal string, because
        // a NumberFormatException is not caught here.
        try {
            String ircodeJson = mJsonObj.getString("ircode");
            // Example: "fre":"38000" sets both redsign and Box_Data.fre to 38000.
            redsign=Integer.valueOf(mJsonObj.getString("fre"));
            Box_Data.fre=Integer.valueOf(mJsonObj.getString("fre"));

            // The TypeToken keeps the generic element type that a plain List class would lose to
            // erasure, so Gson builds AirRedBean objects instead of generic maps.
            codeList = gson.fromJson(
                    ircodeJson,
                    new TypeToken<List<AirRedBean>>() {
                    }.getType());
            System.out.println("当前数组==="+codeList.size());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按品牌从assets中读取红外json数据
     */
    private void initJsonData() {
        // All twelve branches repeat one read and differ only in the brand id they compare against
        // and the asset they open.
        try {
            // The buffer is shared by all branches, but the brand ids are distinct, so at most one
            // branch appends to it.
            StringBuffer sb = new StringBuffer();
            System.out.println("id==》》》==="+mdata.getBrandid());
            //小米
            if(mdata.getBrandid().equals("610400")){
                InputStream is = getAssets().open("Box_Xiaomi.json");
                int len = -1;
                // The buffer is sized from available(), and the loop appends each chunk read,
                // decoded as UTF-8, until read returns -1.
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                // Parsing happens only inside a matched branch, so an unknown brand id leaves
                // mJsonObj as it was.
                mJsonObj = new JSONObject(sb.toString());
            }
            //Tmbox
            if(mdata.getBrandid().equals("610401")){
                InputStream is = getAssets().open("Box_Tmbox.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            //华为
            if(mdata.getBrandid().equals("610402")){
                InputStream is = getAssets().open("Box_Huawei.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            //苹果
            if(mdata.getBrandid().equals("610403")){
                InputStream is = getAssets().open("Box_Apple.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            //华硕
            if(mdata.getBrandid().equals("610404")){
                InputStream is = getAssets().open("Box_ASUS.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            //百度
            if(mdata.getBrandid().equals("610405")){
                InputStream is = getAssets().open("Box_baidu.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            //爱奇艺
            if(mdata.getBrandid().equals("610406")){
                InputStream is = getAssets().open("Box_iQIYI.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            //芒果E族
            if(mdata.getBrandid().equals("610407")){
                InputStream is = getAssets().open("Box_MangGuoeZu.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            //优酷
            if(mdata.getBrandid().equals("610408")){
                InputStream is = getAssets().open("Box_Youku.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            //中兴
            if(mdata.getBrandid().equals("610409")){
                InputStream is = getAssets().open("Box_ZTE.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            //咪咕
            if(mdata.getBrandid().equals("610410")){
                InputStream is = getAssets().open("Box_MIGU.json");
                int len = -1;
                byte[] buf = new byte[is.available()];
                while ((len = is.read(buf)) != -1) {
                    sb.append(new String(buf, 0, len, "utf-8"));
                }
                is.close();
                mJsonObj = new JSONObject(sb.toString());
            }
            //创维
            if(mdata.getBrandid().equals("610411")){
                InputStream is = getAssets().open("Box_Skyworth.json");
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
     * 发射红外
     *
     * @param carrierFrequency 发送红外频率
     * @param pattern 红外数据集合
     */
    private void sendIrMsg(int carrierFrequency, int[] pattern) {
        // Without an emitter the key press ends with a toast, and nothing is transmitted or
        // logged.
        if (!IRBack) {
            ToastUtils.showToast(this, "无红外设备！");
            return;
        }
        // ConsumerIrManager takes the carrier frequency in hertz and a pattern of alternating on
        // and off durations in microseconds, starting with on.
        IR.transmit(carrierFrequency,pattern);
        //按键log
        String content = "";
        // Builds the log text with a trailing comma: {9000, 4500} logs "9000,4500," followed by a
        // count of 2.
        for (int i = 0;i < pattern.length;i++) {
            content = content + String.valueOf(pattern[i]) + ",";
        }
        Log.e("llx","数组信息是" + content);
        Log.e("llx","一共有" + pattern.length);
    }

    /**
     * Turns a comma-separated pulse string into the int array that transmit takes. Example:
     * "9000,4500,560" gives {9000, 4500, 560}. String.split drops trailing empty pieces, so "1,2,"
     * gives {1, 2}. An empty string, spaces or an empty middle piece make parseInt throw
     * NumberFormatException, which propagates to the caller.
     */
    public static int[] StringtoInt(String str){
        String[] strarr = str.split(",");
        int[] numbers = new int[strarr.length];
        for (int i = 0; i < strarr.length; i++) {
            numbers[i]= Integer.parseInt(strarr[i]);
        }
        return numbers;

    }
}

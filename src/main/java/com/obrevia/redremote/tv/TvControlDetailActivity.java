/*
 * Shows a TV remote screen. initView sets the layout, binds the views, fills the static mdata from
 * the launching intent, registers click listeners and builds the four direction segments and the
 * centre OK button of a RoundMenuView. ViewClick branches on the clicked view's id: the back icon
 * leaves the screen, the right icon opens BoxSettingActivity with mdata, the power area sends one
 * fixed infrared pattern through ConsumerIrManager, and the number button opens a bottom sheet of
 * digit buttons. The direction and OK segments only show a toast and call isshake, which vibrates
 * or stops vibration according to a stored preference.
 */
package com.obrevia.redremote.tv;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.box.BoxSettingActivity;
import com.obrevia.redremote.data.ConstantsTV;
import com.obrevia.util.ColorUtils;
import com.obrevia.util.ImageUtils;
import com.obrevia.util.MySharedPreferences;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;
import com.obrevia.util.VibrateHelp;
import com.obrevia.view.RoundMenuView;

public class TvControlDetailActivity extends BaseActivity{
    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.layout_title_bar_right_tv)
    TextView layoutTitleBarRightTv;
    @BindView(R.id.collect)
    TextView collect;
    @BindView(R.id.powerimg)
    LinearLayout powerimg;
    @BindView(R.id.xuanji)
    TextView xuanji;
    @BindView(R.id.okmenu)
    RoundMenuView roundMenuView;
    @BindView(R.id.addvoice)
    TextView addvoice;
    @BindView(R.id.reducevoice)
    TextView reducevoice;
    @BindView(R.id.layout_title_bar_right_iv)
    ImageView layoutTitleBarRightIv;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.stop)
    TextView stop;
    @BindView(R.id.tv_mute)
    TextView tvMute;
    @BindView(R.id.addprogram)
    TextView addprogram;
    @BindView(R.id.reduceprogram)
    TextView reduceprogram;
    @BindView(R.id.back)
    TextView back;
    /**
     * Reused as a scratch reference: a fresh segment is assigned here before each addRoundMenu
     * call, so afterwards the field holds only the last segment added.
     */
    RoundMenuView.RoundMenu roundMenu;
    /**
     * Holds the last intent built for BoxSettingActivity; only ViewClick assigns it.
     */
    Intent intent;
    /**
     * Static, so the instance built last is visible to other classes and outlives this activity.
     * It is reassigned on every initView and also passed to BoxSettingActivity.
     */
    public static RemoteDB mdata;
    /**
     * Duration passed to VibrateHelp.vSimple on every feedback call.
     */
    private final int VIBRATE_TIME = 60;
    /**
     * Launch mode read from the "types" extra; "1" means a whole RemoteDB was passed, anything
     * else means its fields came as separate string extras.
     */
    String types = "";
    /**
     * Title taken from the "name" extra in the non-"1" mode; it stays empty in mode "1".
     */
    String titlename="";
    @Override
    public void initView() {
        // The layout has to be set before ButterKnife.bind, because binding looks up every
        // @BindView id in it.
        setContentView(R.layout.tvcontroldetail);
        ButterKnife.bind(this);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks the system to draw dark status-bar icons over a
        // light background.
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        // The caller must always supply "types": getStringExtra yields null for a missing extra,
        // and the equals call below needs a non-null value.
        types=getIntent().getStringExtra("types");
        if (types.equals("1")) {
            // In mode "1" the caller passes a serialized RemoteDB, and its name becomes the title.
            mdata = (RemoteDB) getIntent().getSerializableExtra("mdata");
            layoutTitleBarTitleTv.setText(mdata.getName());
        } else {
            titlename=getIntent().getStringExtra("name");
            layoutTitleBarTitleTv.setText(titlename);
            // Otherwise the record is rebuilt field by field; stick, shake and shortcut must be
            // decimal integer strings and id a decimal long string, since valueOf throws
            // NumberFormatException on anything else, e.g. "1" gives 1 while "" or a missing extra
            // throws.
            mdata = new RemoteDB();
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
        // Each of these views uses the activity itself as click listener, so one handler has to
        // tell them apart by view id.
        layoutTitleBarBackIv.setOnClickListener(this);
        collect.setOnClickListener(this);
        powerimg.setOnClickListener(this);
        xuanji.setOnClickListener(this);
        addvoice.setOnClickListener(this);
        reducevoice.setOnClickListener(this);
        layoutTitleBarRightIv.setOnClickListener(this);
        menu.setOnClickListener(this);
        number.setOnClickListener(this);
        stop.setOnClickListener(this);
        tvMute.setOnClickListener(this);
        addprogram.setOnClickListener(this);
        reduceprogram.setOnClickListener(this);
        back.setOnClickListener(this);

        // Four segments are added to roundMenuView in this order, each with the same white stroke
        // and the same normal and selected icons; only their listeners differ, each showing its
        // own toast text and calling isshake, and none sends an infrared code.
        roundMenu = new RoundMenuView.RoundMenu();
        roundMenu.strokeColor = ColorUtils.getResourcesColor(this, R.color.white);
        roundMenu.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youbai_ic));
        roundMenu.selecticon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youd_ic));
        roundMenu.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(TvControlDetailActivity.this, "下");
                isshake(v, TvControlDetailActivity.this);
            }
        };
        roundMenuView.addRoundMenu(roundMenu);

        roundMenu = new RoundMenuView.RoundMenu();
        roundMenu.strokeColor = ColorUtils.getResourcesColor(this, R.color.white);
        roundMenu.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youbai_ic));
        roundMenu.selecticon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youd_ic));
        roundMenu.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(TvControlDetailActivity.this, "左");
                isshake(v, TvControlDetailActivity.this);
            }
        };
        roundMenuView.addRoundMenu(roundMenu);
        roundMenu = new RoundMenuView.RoundMenu();
        roundMenu.strokeColor = ColorUtils.getResourcesColor(this, R.color.white);
        roundMenu.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youbai_ic));
        roundMenu.selecticon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youd_ic));
        roundMenu.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(TvControlDetailActivity.this, "上");
                isshake(v, TvControlDetailActivity.this);
            }
        };
        roundMenuView.addRoundMenu(roundMenu);

        roundMenu = new RoundMenuView.RoundMenu();
        roundMenu.strokeColor = ColorUtils.getResourcesColor(this, R.color.white);
        roundMenu.icon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youbai_ic));
        roundMenu.selecticon = ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianshi_youd_ic));
        roundMenu.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast(TvControlDetailActivity.this, "右");
                isshake(v, TvControlDetailActivity.this);
            }
        };
        roundMenuView.addRoundMenu(roundMenu);
        // The centre button gets white colours and the OK bitmap; like the segments, its listener
        // only toasts and calls isshake.
        roundMenuView.setCoreMenu(
                ColorUtils.getResourcesColor(this, R.color.white),
                ColorUtils.getResourcesColor(this, R.color.white),
                ColorUtils.getResourcesColor(this, R.color.white),
                1,
                0.3,
                ImageUtils.drawable2Bitmap(getResources().getDrawable(R.drawable.dianhsi_ok)),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast(TvControlDetailActivity.this, "OK");
                        isshake(v,TvControlDetailActivity.this);
                    }
                });

    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {
        // Cases cover both the main layout's views and the digit buttons inflated by
        // showBottomDialog; ids with no case fall through to default and do nothing.
        switch (v.getId()){
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.layout_title_bar_right_iv:
                // mdata travels to the settings screen as a serializable extra, the same form
                // initView reads back with getSerializableExtra in mode "1".
                intent = new Intent(this, BoxSettingActivity.class);
                intent.putExtra("mdata", mdata);
                startActivity(intent);
                break;
            case R.id.powerimg:
                // getSystemService returns null on devices without the IR service; without it or an
                // emitter nothing is sent.
                ConsumerIrManager mCIR = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
                if (mCIR == null || !mCIR.hasIrEmitter()) {
                    ToastUtils.showToast(this, "无红外设备！");
                    break;
                }
               // The timing string is fixed, so each press sends the same code whatever mdata
               // holds; hex2dec converts it and count2duration turns the result into a
               // comma-separated list.
               String data= ConstantsTV.hex2dec("0000 006d 0022 0002 0156 00aa 0016 0016 0016 0016 0016 003f 0016 003f 0016 0016 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 0016 0016 0016 0016 003f 0016 0016 0016 003f 0016 0016 0016 0016 0016 003f 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 05e9 0156 0055 0016 0e3c");
             // The list is split on commas; the first field is parsed as the carrier frequency and
             // the rest as the pattern, e.g. "38000,9000,4500" gives frequency 38000 and pattern
             // {9000, 4500}.
             String[]values= ConstantsTV.count2duration(data).split(",");
                int frequency=Integer.parseInt(values[0]);
                int[] pattern=new int[values.length-1];
                for (int i=0;i<pattern.length;i++){
                    // Each entry is shifted by one index because values[0] holds the frequency.
                    pattern[i]=  Integer.parseInt(values[i+1]);
                }
                // ConsumerIrManager.transmit takes the carrier frequency in hertz and alternating
                // on and off durations in microseconds, starting with on.
                mCIR.transmit(frequency, pattern);
                break;
            case R.id.number:
                // Opens a new digit sheet on every press.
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
            default:
                break;
        }

    }

    @Override
    public void dataAdd() {

    }

    /**
     * Builds a fresh BottomSheetDialog on each call from numberlayout, registers its ten digit
     * buttons with the activity as click listener, and lets a touch outside the sheet close it.
     */
    private void showBottomDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        // Inflated with no parent, because the sheet supplies the container when setContentView
        // attaches the view.
        View parent = LayoutInflater.from(this).inflate(R.layout.numberlayout, null);
        parent.findViewById(R.id.one).setOnClickListener(this);
        parent.findViewById(R.id.two).setOnClickListener(this);
        parent.findViewById(R.id.three).setOnClickListener(this);
        parent.findViewById(R.id.four).setOnClickListener(this);
        parent.findViewById(R.id.five).setOnClickListener(this);
        parent.findViewById(R.id.six).setOnClickListener(this);
        parent.findViewById(R.id.sevent).setOnClickListener(this);
        parent.findViewById(R.id.eight).setOnClickListener(this);
        parent.findViewById(R.id.night).setOnClickListener(this);
        parent.findViewById(R.id.zero).setOnClickListener(this);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setContentView(parent);
        bottomSheetDialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then ButterKnife.bind fills the @BindView fields from
        // whatever content view is set by then.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 震动反馈
     *
     * @param view 触发震动反馈View
     */
    public void isshake(View view, Context c) {
        // The preference is read through c while the vibration uses the view's own context; with
        // vibration turned off it calls VibrateHelp.stop rather than doing nothing.
        if (MySharedPreferences.getInstance(c).getIsVibrate())
            VibrateHelp.vSimple(view.getContext(), VIBRATE_TIME);
        else
            VibrateHelp.stop();
    }
}

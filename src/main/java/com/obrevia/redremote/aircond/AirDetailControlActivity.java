/*
 * Drives an air-conditioner control screen that keeps mode, fan speed, vane direction and
 * temperature as in-memory counters and shows them through bound views. initView sets the layout
 * and binds the views. It fills the shared static mdata record from the launching intent and
 * registers the activity as click listener on the controls. ViewClick handles clicks by view id:
 * it cycles the mode, speed and direction counters through three values each and steps the
 * temperature within 22 to 30. It also opens SettingActivity with mdata for the settings icon.
 */
package com.obrevia.redremote.aircond;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.util.StatusBarUtil;

public class AirDetailControlActivity extends BaseActivity {


    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.layout_title_bar_right_iv)
    ImageView layoutTitleBarRightIv;
    @BindView(R.id.icenumber)
    TextView icenumber;
    @BindView(R.id.iceimg)
    ImageView iceimg;
    @BindView(R.id.air_mode)
    TextView airMode;
    @BindView(R.id.powerimg)
    LinearLayout powerimg;
    @BindView(R.id.modetv)
    TextView modetv;
    @BindView(R.id.speedtv)
    TextView speedtv;
    @BindView(R.id.wind_direction)
    TextView windDirection;
    @BindView(R.id.wind_dir_tv)
    TextView windDirTv;
    @BindView(R.id.saowind)
    TextView saowind;
    @BindView(R.id.reduce)
    TextView reduce;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.tim)
    TextView tim;
    @BindView(R.id.sleeptv)
    TextView sleeptv;
    @BindView(R.id.speedwind)
    TextView speedwind;

    int modetype=1;//1为制冷mode，2为制热mode;3除湿
    /**
     * Fan-speed step: 1 low, 2 medium, 3 high, matching the labels set in ViewClick.
     */
    int speedtype=1;
    /**
     * Vane-direction step: 1 down, 2 middle, 3 up.
     */
    int wind_type=1;

    Intent intent;
    String types = "";
    String titlename = "";
    /**
     * Static, so it is shared by every instance and replaced each time initView runs;
     * SettingActivity receives it as an extra.
     */
    public static RemoteDB mdata;
    @Override
    public void initView() {
        setContentView(R.layout.aircondcontroldetail);
        ButterKnife.bind(this);
        //设置状态栏文字为黑色
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The types extra must be present, since equals is called on it; "1" means the caller
        // passed a whole serialized RemoteDB.
        types = getIntent().getStringExtra("types");
        if (types.equals("1")) {
            mdata=(RemoteDB) getIntent().getSerializableExtra("mdata");
            layoutTitleBarTitleTv.setText(mdata.getName());
        } else {
            // Otherwise the record is rebuilt from separate string extras. stick, shake and
            // shortcut must parse as ints and id as a long, or valueOf throws
            // NumberFormatException.
            titlename = getIntent().getStringExtra("name");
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
        }
        layoutTitleBarBackIv.setOnClickListener(this);
        layoutTitleBarRightIv.setOnClickListener(this);
        powerimg.setOnClickListener(this);
        modetv.setOnClickListener(this);
        speedtv.setOnClickListener(this);
        windDirection.setOnClickListener(this);
        reduce.setOnClickListener(this);
        add.setOnClickListener(this);
        tim.setOnClickListener(this);
        sleeptv.setOnClickListener(this);
        saowind.setOnClickListener(this);
        // The three top margins scale with the display height in pixels; for a 1920-pixel display
        // icenumber gets 384, iceimg 510 and airMode 502.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        setMargins(icenumber,0, (height/5), 0, 0);
        setMargins(iceimg,5, (height/4)+30, 0, 0);
        setMargins(airMode,5, (height/4)+22, 0, 0);
    }

    @Override
    public void initData() {

    }

    /**
     * Displayed temperature, starting at 26 and kept between 22 and 30 by the add and reduce
     * handlers.
     */
    int icetem=26;
    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv://返回键
                onBackPressed();
                break;
            case R.id.layout_title_bar_right_iv://空调设置
                intent=new Intent(this,SettingActivity.class);
                intent.putExtra("mdata",mdata);
                startActivity(intent);
                break;
            case R.id.powerimg://开关键
                break;
            case R.id.modetv://模式
                // Increment then wrap: from 3 the value becomes 4, hits the else branch and resets
                // to 1, so clicks go cooling, heating, dehumidifying and back to cooling.
                modetype = modetype+1;
                if (modetype == 2) {
                    iceimg.setImageResource(R.drawable.kogntiao_zhire_ic);
                    airMode.setText("制热");
                }else if(modetype==3){
                    iceimg.setImageResource(R.drawable.kogntiao_chushi_ic);
                    airMode.setText("除湿");
                }
                else{
                    modetype=1;
                    iceimg.setImageResource(R.drawable.kogntiao_zhileng_ic);
                    airMode.setText("制冷");
                }
                break;
            case R.id.speedtv://风速
                // Same three-step cycle as the mode: 1 to 2 shows medium, 2 to 3 shows high, and 3
                // to 4 falls through to low and resets to 1.
                speedtype = speedtype+1;
                if (speedtype == 2) {
                    Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fensuzhong_ic);
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to its minimum size first; without bounds the icon has no size to draw at.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    speedwind.setCompoundDrawables(drawable, null, null, null);//只放左边
                    speedwind.setText("风速中");
                }else if(speedtype==3){
                    Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fensugao_ic);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    speedwind.setCompoundDrawables(drawable, null, null, null);//只放左边
                    speedwind.setText("风速大");
                }
                else{
                    speedtype=1;
                    Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fensudi_ic);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    speedwind.setCompoundDrawables(drawable, null, null, null);//只放左边
                    speedwind.setText("风速小");
                }
                break;
            case R.id.wind_direction://风向
                // Cycles 1 down, 2 middle, 3 up; the step past 3 resets to 1 with the down icon.
                wind_type = wind_type+1;
                if (wind_type == 2) {
                    Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fxz_ic);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    windDirTv.setCompoundDrawables(drawable, null, null, null);//只放左边
                    windDirTv.setText("风向中");
                }else if(wind_type==3){
                    Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fxs_ic);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    windDirTv.setCompoundDrawables(drawable, null, null, null);//只放左边
                    windDirTv.setText("风向上");
                }else{
                    wind_type=1;
                    Drawable drawable = getResources().getDrawable(R.drawable.kogntiao_fxx_ic);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    windDirTv.setCompoundDrawables(drawable, null, null, null);//只放左边
                    windDirTv.setText("风向下");
                }
                break;
            case R.id.reduce://温度少
                // Clamped after the step: from 22 the value drops to 21 and is set back to 22.
                // Four reduce clicks from 26 therefore reach the floor, and further clicks leave
                // it there.
                icetem= icetem-1;
                if(icetem<=22){
                    icetem=22;
                }
                icenumber.setText(icetem+"°C");
                break;
            case R.id.add://温度加
                // The upper clamp mirrors the lower one: 29 becomes 30, and 30 becomes 31 and then
                // 30 again.
                icetem= icetem+1;
                if(icetem>=30){
                    icetem=30;
                }
                System.out.println("点击了++++===");
                icenumber.setText(icetem+"°C");
                break;
            case R.id.tim://定时
                break;
            case R.id.sleeptv://舒眠
                break;
            case R.id.saowind://扫风
                break;
        }
    }

    @Override
    public void dataAdd() {

    }
    /**
     * Changes margins only when the view's layout params support them; for other params it does
     * nothing. requestLayout makes the parent lay out the view again with the new margins.
     */
    public static void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

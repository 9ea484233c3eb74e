/*
 * Lets the user test a TV remote with up to three keys before keeping it. The left and right
 * arrows move changetype between 1 and 3, which picks the key's icon, label and code name. A long
 * press on the key starts a ripple and counts the press. Three seconds later a Runnable stops the
 * ripple and, if an IR emitter was found, sends that key's code from the brand's asset file and
 * asks whether the TV reacted. Answering no five or more times for the same key leads to
 * MissingEquipmentActivity, while the other answer opens CompileTvControlActivity.
 */
package com.obrevia.redremote.tv;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.redremote.aircond.MissingEquipmentActivity;
import com.obrevia.redremote.bean.AirRedBean;
import com.obrevia.redremote.box.AddBoxRedmoteActivity;
import com.obrevia.redremote.box.BoxControlDetailActivity;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;
import com.obrevia.util.Utils;
import com.obrevia.view.DiffuseView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTvControlActivity extends BaseActivity {
    /**
     * Fetched in initView and used by sendTestKey to transmit.
     */
    private ConsumerIrManager IR;
    /**
     * Becomes true only when hasIrEmitter() reports an emitter. Below KitKat, or when the check
     * throws, it stays false and the delayed test only stops the ripple.
     */
    boolean IRBack;
    Intent intent;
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
    /**
     * Counts long presses on the current key. Either arrow resets it, and so does reaching five in
     * the dialog, so the five-try limit applies to each key separately.
     */
    int counttest=0;
    /**
     * Index 1 to 3 of the shown test key, kept in that range by the arrow handlers. sendTestKey
     * uses it minus one as an array index.
     */
    int changetype=1;
    @BindView(R.id.openfan)
    ImageView openfan;
    @BindView(R.id.opentv)
    TextView opentv;
    @BindView(R.id.test)
    TextView test;
    @BindView(R.id.butomtv)
    LinearLayout butomtv;
    private DiffuseView mRippleDiffusionView;
    /**
     * Holds the pending three-second test runs, which onDestroy clears.
     */
    Handler mHandler = new Handler();
    /**
     * The box brand chosen in the picker, handed on by AddBoxRedmoteActivity.
     */
    String brandid;

    @Override
    public void initView() {
        setContentView(R.layout.addtvcontrol);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        mRippleDiffusionView = findViewById(R.id.diffuseView);
        // Screens shorter than 1920 px get a ripple width of 100 and all others 160. For example,
        // a height of 1280 gives 100 and 2340 gives 160.
        int hight=Utils.getScreenHeight(this);
        if(hight<1920){
            mRippleDiffusionView.setMaxWidth(100);
        }else if(hight >=1920){
            mRippleDiffusionView.setMaxWidth(160);
        }else{
            mRippleDiffusionView.setMaxWidth(100);
        }
        brandid = getIntent().getStringExtra("brandid");
        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // The emitter is only queried on KitKat or later. An exception, such as from a null
        // manager, shows the same no-IR toast and leaves IRBack false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                if (!IR.hasIrEmitter()) {
                    ToastUtils.showToast(AddTvControlActivity.this, "对不起，该设备上没有红外功能!");
                }else{
                    IRBack = IR.hasIrEmitter();
                    if(IRBack){
                        ToastUtils.showToast(AddTvControlActivity.this, "红外设备就绪");
                    }
                }
            }catch (Exception e){
                ToastUtils.showToast(AddTvControlActivity.this, "对不起，该设备上没有红外功能!");
            }
        }
        layoutTitleBarTitleTv.setText("添加电视遥控器");
        layoutTitleBarBackIv.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        leftIcon.setOnClickListener(this);
        fan.setText("1.请对准电视按住按钮,电视响应时请立即松手."+"\n"+
                "2.设备需要时间来响应您的操作,还请您操作后适当等待一下.");
        leftIcon.setImageResource(R.drawable.fs_zuo_ic);
        // Runs 3 s after a long press: without an emitter it only stops the ripple, otherwise it
        // also sends the shown key's code and asks the user whether the TV reacted.
        final Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                if(IRBack==false){
                    ToastUtils.showToast(AddTvControlActivity.this,"无红外设备！");
                    System.out.println("没有红外");
                    mRippleDiffusionView.stop();
                }else{
                    mRippleDiffusionView.stop();
                    sendTestKey();
                    showBottomDialog();
                }
            }
        };

        // Returning true consumes the long press. Each press queues its own run, so two presses
        // within 3 s give two sends and two dialogs.
        openfan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mRippleDiffusionView.start();
                counttest=counttest+1;
                mHandler.postDelayed(mRunnable,3000);
                return true;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            // Right arrow: the value goes up by one, and 2 shows mute while 3 shows volume up.
            // From 3 it becomes 4, which matches neither branch and is clamped back to 3, so the
            // views stay as they were.
            case R.id.right_img:
                // Switching keys restarts the count of failed tries.
                counttest=0;
                changetype++;
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.animationlefttoright);//声明动画
                if(changetype==3){
                    openfan.setImageResource(R.drawable.ds_ylj_ic);
                    leftIcon.setImageResource(R.drawable.fs_zuoann_ic);
                    rightImg.setImageResource(R.drawable.fs_youann_ic);
                    openfan.startAnimation(animation);
                    opentv.setText("音量+");
                    test.setText("测试按键(3/3)");
                }

                if(changetype==2){
                    openfan.setImageResource(R.drawable.ds_jy_ic);
                    openfan.startAnimation(animation);
                    leftIcon.setImageResource(R.drawable.fs_zuoann_ic);
                    rightImg.setImageResource(R.drawable.fs_you_ic);
                    opentv.setText("静音");
                    test.setText("测试按键(2/3)");
                }
                if(changetype>3){
                    changetype=3;
                }
                break;
            // Left arrow: the value goes down by one, and 2 shows mute while 1 shows menu. From 1
            // it becomes 0, the else branch restores 1, and the views stay unchanged.
            case R.id.left_icon:
                counttest=0;
                changetype--;
                Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.animationrighttoleft);
                if(changetype>0){
                    if(changetype==2){
                        openfan.setImageResource(R.drawable.ds_jy_ic);
                        leftIcon.setImageResource(R.drawable.fs_zuoann_ic);
                        rightImg.setImageResource(R.drawable.fs_you_ic);
                        openfan.startAnimation(animation1);
                        opentv.setText("静音");
                        test.setText("测试按键(2/3)");
                    }
                    if(changetype==1){
                        openfan.setImageResource(R.drawable.ds_cd_ic);
                        leftIcon.setImageResource(R.drawable.fs_zuo_ic);
                        rightImg.setImageResource(R.drawable.fs_you_ic);
                        openfan.startAnimation(animation1);

                        opentv.setText("目录");
                        test.setText("测试按键(1/3)");
                    }
                }else{
                    changetype=1;
                }
                break;
        }
    }

    @Override
    public void dataAdd() {

    }

    /**
     * Sends the shown test key (1 "menu", 2 "mute", 3 "volume_up") from the brand's code file, at
     * the file's "fre", as BoxControlDetailActivity reads and sends the box codes.
     */
    private void sendTestKey() {
        // The brand's position in box_ids selects the file at the same position in box_files. When
        // brandid is absent from that list, including when it is null, indexOf gives -1 and
        // nothing is sent.
        int brand = Arrays.asList(getResources().getStringArray(R.array.box_ids)).indexOf(brandid);
        if (brand < 0) {
            return;
        }
        // changetype 1, 2 or 3 maps to index 0, 1 or 2, so 2 sends "mute".
        String key = new String[]{"menu", "mute", "volume_up"}[changetype - 1];
        try {
            StringBuffer sb = new StringBuffer();
            // The whole asset is read into a buffer sized by available() and decoded as UTF-8 into
            // one string.
            InputStream is = getAssets().open(getResources().getStringArray(R.array.box_files)[brand]);
            int len = -1;
            byte[] buf = new byte[is.available()];
            while ((len = is.read(buf)) != -1) {
                sb.append(new String(buf, 0, len, "utf-8"));
            }
            is.close();
            // The file must have "ircode", a string holding a JSON array of AirRedBean entries,
            // and "fre", the carrier frequency as a numeric string.
            JSONObject json = new JSONObject(sb.toString());
            List<AirRedBean> codes = new Gson().fromJson(json.getString("ircode"),
                    new TypeToken<List<AirRedBean>>() {
                    }.getType());
            // Every entry whose code equals the key is transmitted, so duplicate entries send more
            // than once. BoxControlDetailActivity.StringtoInt turns the stored code string into
            // the pattern array that transmit takes.
            for (AirRedBean code : codes) {
                if (code.getCode().equals(key)) {
                    IR.transmit(Integer.valueOf(json.getString("fre")), BoxControlDetailActivity.StringtoInt(code.getIrCode()));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showBottomDialog() {

        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        if(!dialog.isShowing()){
            View dialogView = LayoutInflater.from(this).inflate(R.layout.bottom_anim_dialog_layout, null);
            TextView tvItem1 = dialogView.findViewById(R.id.tv_item1);
            TextView tvItem2 = dialogView.findViewById(R.id.tv_item2);
            TextView title = dialogView.findViewById(R.id.tv_item3);
            title.setText("电视是否有响应?");
            // tv_item1 is the retry answer: it keeps the user on this screen and checks the press
            // count.
            tvItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    test.setText("再试一次?");
                    // After five or more presses with no reaction, the flow moves to
                    // MissingEquipmentActivity with type "2" and the name stored statically by
                    // AddBoxRedmoteActivity.
                    if(counttest>=5){
                        counttest=0;
                        test.setText("再试一次?");
                        intent = new Intent(AddTvControlActivity.this, MissingEquipmentActivity.class);
                        intent.putExtra("type","2");
                        intent.putExtra("name",AddBoxRedmoteActivity.tv_remote_name);
                        startActivity(intent);
                    }
                }
            });
            // The other answer moves on to CompileTvControlActivity with type "1".
            tvItem2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    intent = new Intent(AddTvControlActivity.this, CompileTvControlActivity.class);
                    intent.putExtra("type","1");
                    startActivity(intent);
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(dialogView);
            dialog.show();
        }
    }

    /**
     * Returns the default display's height in pixels via Display.getHeight().
     */
    public static int getScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        return display.getHeight();
    }

    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        return display.getWidth();
    }

    /**
     * Divides by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * dp. For example, 45 px at density 2.0 gives 22.5 + 0.5 = 23.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields again after super.onCreate, in addition to the bind in
        // initView.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // A test still waiting out its three seconds is dropped with the screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Shows the screen for adding a TV box remote: it binds its title bar and three option views,
 * stores the brand id and remote name from the launching intent, and checks once whether the
 * device has an infrared emitter. Taps on the first option open key testing and taps on the second
 * open AddTvControlActivity, and both are handed the stored brand id. initView must run before any
 * click, because it binds the views, reads the extras and registers the listeners.
 */
package com.obrevia.redremote.box;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.redremote.tv.AddTvControlActivity;
import com.obrevia.redremote.tv.TvTestKeyControlActivity;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;

public class AddBoxRedmoteActivity extends BaseActivity {

    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.tvimg)
    ImageView tvimg;
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    /**
     * Null on devices without the consumer IR service; the try block in initView reports that case
     * as no infrared.
     */
    private ConsumerIrManager IR;
    /**
     * True only after initView finds an emitter, and stays false below KitKat, where the check is
     * skipped.
     */
    boolean IRBack;
    /**
     * Static, so the values from the most recent launch are shared by every instance and overwrite
     * earlier ones; either becomes null if the intent lacks that extra.
     */
    public static String tv_remote_name="";
    public static String brandid = "";
    /**
     * Holds the launching intent first, then is replaced by each intent this screen starts.
     */
    Intent intent;

    @Override
    public void initView() {
        setContentView(R.layout.addtvredmote);
        // Must follow setContentView, since binding looks the views up in the window's decor view.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        layoutTitleBarTitleTv.setText("添加电视盒子遥控器");
        layoutTitleBarBackIv.setOnClickListener(this);
        intent = getIntent();
        tv_remote_name=intent.getStringExtra("tvremote_name");
        brandid=intent.getStringExtra("brandid");
        // tvItem3 gets no listener here; it is only bound and set as text elsewhere.
        tvimg.setOnClickListener(this);
        tvItem1.setOnClickListener(this);
        tvItem2.setOnClickListener(this);
        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        // hasIrEmitter exists only from API 19, so on older versions no toast is shown at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                if (!IR.hasIrEmitter()) {
                    ToastUtils.showToast(AddBoxRedmoteActivity.this, "对不起，该设备上没有红外功能!");
                } else {
                    IRBack = IR.hasIrEmitter();
                    if (IRBack) {
                        ToastUtils.showToast(AddBoxRedmoteActivity.this, "红外设备就绪");
                    }
                }
            } catch (Exception e) {
                // Reached when IR is null as well as when the service call fails, and both are
                // reported as no infrared.
                ToastUtils.showToast(AddBoxRedmoteActivity.this, "对不起，该设备上没有红外功能!");
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View view) {
        // Branches on the id of the tapped view; ids without a case, such as tvimg, fall through
        // and do nothing.
        switch (view.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.tv_item1:
                intent = new Intent(AddBoxRedmoteActivity.this, TvTestKeyControlActivity.class);
                // Forwards the brand id read in initView, which may be null if the launching
                // intent had none.
                intent.putExtra("brandid", brandid);
                startActivity(intent);
                break;
            case R.id.tv_item2:
                intent = new Intent(AddBoxRedmoteActivity.this, AddTvControlActivity.class);
                intent.putExtra("brandid", brandid);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void dataAdd() {

    }

    /**
     * Asks whether the TV is on. "On" leads to key testing and "off" leads to
     * AddTvControlActivity. Unlike the item clicks, these intents carry no brandid.
     */
    private void showBottomDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        // Inflated with no parent, so the views found below belong to the dialog and not to the
        // activity's bound fields with the same ids.
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_anim_dialog_layout, null);
        TextView title = view.findViewById(R.id.tv_item3);
        TextView fou = view.findViewById(R.id.tv_item1);
        TextView sure = view.findViewById(R.id.tv_item2);
        title.setText("电视是否开机?");

        fou.setText("已开机");
        sure.setText("已关机");
        fou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the sheet first so it is already gone when the user comes back to this
                // screen.
                dialog.dismiss();
                intent = new Intent(AddBoxRedmoteActivity.this, TvTestKeyControlActivity.class);

                startActivity(intent);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                intent = new Intent(AddBoxRedmoteActivity.this, AddTvControlActivity.class);
                startActivity(intent);
            }
        });
        // Tapping outside closes the sheet without starting either screen.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
    }

}

/*
 * Entry screen for adding a TV remote. initView stores the intent's "tvremote_name" and "brandid"
 * extras in public static fields and wires the title and item views to ViewClick. tv_item1 opens
 * TvTestKeyControlActivity and tv_item2 opens AddTvControlActivity, each with a fresh Intent and
 * no extras. showBottomDialog offers the same two destinations behind a question about whether the
 * TV is on.
 */
package com.obrevia.redremote.tv;

import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.util.StatusBarUtil;

public class AddTvRedmoteActivity extends BaseActivity {

    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.tvimg)
    ImageView tvimg;
    Intent intent;
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    /**
     * Both fields are overwritten on every initView. getStringExtra returns null for an absent
     * extra, so they can become null despite starting as "".
     */
    public static  String tv_remote_name="";
    public static  String brandid="";
    @Override
    public void initView() {
        setContentView(R.layout.addtvredmote);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true,this);
        layoutTitleBarTitleTv.setText("添加电视遥控器");
        layoutTitleBarBackIv.setOnClickListener(this);
        intent = getIntent();
        tv_remote_name = intent.getStringExtra("tvremote_name");
        brandid = intent.getStringExtra("brandid");
        // tvimg has this listener, but ViewClick has no case for its id, so a tap on it does
        // nothing.
        tvimg.setOnClickListener(this);
        tvItem1.setOnClickListener(this);
        tvItem2.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View view) {
        switch (view.getId()){
            case  R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.tv_item1:
                intent =  new Intent(AddTvRedmoteActivity.this, TvTestKeyControlActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_item2:
                intent =  new Intent(AddTvRedmoteActivity.this, AddTvControlActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void dataAdd() {

    }

    /**
     * The first option (tv_item1) leads to TvTestKeyControlActivity and the second (tv_item2) to
     * AddTvControlActivity, matching the routes in ViewClick.
     */
    private void showBottomDialog() {

        final BottomSheetDialog dialog = new BottomSheetDialog(this);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.bottom_anim_dialog_layout, null);
        TextView title = dialogView.findViewById(R.id.tv_item3);
        TextView fou = dialogView.findViewById(R.id.tv_item1);
        TextView sure = dialogView.findViewById(R.id.tv_item2);
        title.setText("电视是否开机?");
        fou.setText("已开机");
        sure.setText("已关机");
        fou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                intent =  new Intent(AddTvRedmoteActivity.this, TvTestKeyControlActivity.class);
                startActivity(intent);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                intent =  new Intent(AddTvRedmoteActivity.this, AddTvControlActivity.class);
                startActivity(intent);
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        dialog.show();
    }
}

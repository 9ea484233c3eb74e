package com.obrevia.redremote.aircond;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.redremote.activity.HomeActivity;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.data.MyApplication;
import com.obrevia.util.EmptyUtils;
import com.obrevia.util.IntentUtil;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;

/**
 * Names a remote and its model. "type" "1" saves a new remote of the brand the add screen left in
 * its statics; "type" "2" edits the RemoteDB passed as "mdata". Both end on HomeActivity. The TV box
 * and fan screens extend this one and only override addInfo.
 */
public class CompileAirCongActivity extends BaseActivity {
    EditText name;
    EditText factype;
    String type;
    RemoteDB mdata;

    /**
     * Kind, brand name and brand id of a new remote: 1 = 空调, from AddAircondControlActivity.
     */
    protected String[] addInfo() {
        return new String[]{"1", AddAircondControlActivity.remote_name, AddAircondControlActivity.brandid};
    }

    @Override
    public void initView() {
        setContentView(R.layout.compile);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        name = findViewById(R.id.name);
        factype = findViewById(R.id.factype);
        TextView title = findViewById(R.id.layout_title_bar_title_tv);
        findViewById(R.id.layout_title_bar_back_iv).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
        type = getIntent().getStringExtra("type");
        if ("2".equals(type)) {//编辑
            title.setText("编辑遥控器");
            mdata = (RemoteDB) getIntent().getSerializableExtra("mdata");
            name.setText(mdata.getName());
            factype.setText(mdata.getFactype());
        } else {//添加, 默认名称为品牌名
            title.setText("保存遥控器");
            name.setText(addInfo()[1]);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.save:
                String remoteName = name.getText().toString();
                if (EmptyUtils.isEmpty(remoteName)) {
                    ToastUtils.showToast(this, "请输入遥控器名称");
                    return;
                }
                if ("2".equals(type)) {
                    MyApplication.getInstance().updatename(mdata, remoteName, mdata.getStick(), factype.getText().toString());
                } else {
                    String[] info = addInfo();
                    MyApplication.getInstance().insert(remoteName, info[0], info[1], 0, 0, 0, factype.getText().toString(), info[2]);
                }
                IntentUtil.get().goHomeActivity(this, HomeActivity.class);
                break;
        }
    }

    @Override
    public void dataAdd() {

    }
}

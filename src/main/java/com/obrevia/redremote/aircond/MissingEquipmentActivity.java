/*
 * Feedback screen for a device model that the app lacks: it shows the brand name and a device
 * category passed in the starting intent, asks the user to type a model, and on submit opens
 * QuestionBackResultActivity. ButterKnife injects views into the annotated fields before initView uses
 * them. Only the back icon and the submit button get this activity as click listener, so those are
 * the only ids ViewClick acts on.
 */
package com.obrevia.redremote.aircond;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.util.EmptyUtils;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;

public class MissingEquipmentActivity extends BaseActivity {
    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.submit)
    TextView submit;

    Intent intent;
    @BindView(R.id.brand)
    TextView brand;
    @BindView(R.id.factype)
    EditText factype;
    @BindView(R.id.type)
    TextView type;


    @Override
    public void initView() {
        setContentView(R.layout.missshebeifeedback);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);
        layoutTitleBarTitleTv.setText("缺少设备信息反馈");
        layoutTitleBarBackIv.setOnClickListener(this);
        submit.setOnClickListener(this);

        // Both extras come from the caller: "name" is shown as the brand, and "type" is a code
        // string that picks the category label.
        String remote_name = getIntent().getStringExtra("name");

        String types = getIntent().getStringExtra("type");
        brand.setText(remote_name);
        // Only the codes "1", "2" and "3" map to a category label; any other code leaves the type
        // view with its layout text. Example: "2" sets the television label.
        if (types.equals("1")) {
            type.setText("空调");
        }
        if (types.equals("2")) {
            type.setText("电视");
        }
        if (types.equals("3")) {
            type.setText("风扇");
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
            case R.id.submit:
                // The typed model is only checked for emptiness; it is not put into the result
                // intent, so the next screen never sees it.
                if (EmptyUtils.isEmpty(factype.getText().toString())) {
                    ToastUtils.showToast(this, "请输入你的设备型号");
                    return;
                }
                intent = new Intent(this, QuestionBackResultActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void dataAdd() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

}

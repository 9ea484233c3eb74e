/*
 * Problem-report form, opened from SettingActivity: the user types a description, and submit moves
 * on to QuestionBackResultActivity. The only check is that the text box is not empty; the
 * description is not put into the intent, so the next screen only learns that a submit happened.
 * Views are injected in initView, and only the back icon and the submit button are registered for
 * the clicks handled in ViewClick.
 */
package com.obrevia.redremote.aircond;

import android.content.Intent;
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

public class QuestionfeedbackActivity extends BaseActivity {
    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    Intent intent;
    @BindView(R.id.fedback)
    EditText fedback;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    public void initView() {
        setContentView(R.layout.questionfeedback);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);

        layoutTitleBarTitleTv.setText("问题反馈");
        layoutTitleBarBackIv.setOnClickListener(this);
        submit.setOnClickListener(this);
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
                // An empty description shows a toast and returns early, so the result screen is
                // not opened.
                if (EmptyUtils.isEmpty(fedback.getText().toString())) {
                    ToastUtils.showToast(this, "请输入问题描述");
                    return;
                }


                // The intent field is replaced on each submit and only ever holds the latest one.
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

}

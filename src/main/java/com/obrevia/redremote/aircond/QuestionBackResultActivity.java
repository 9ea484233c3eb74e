/*
 * Confirmation screen shown after a problem report is submitted: it sets the title and a fixed
 * two-line thank-you message and offers only a back action. Views come from ButterKnife binding in
 * initView, and the back icon is the only view wired to this activity's click handling.
 */
package com.obrevia.redremote.aircond;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.BaseActivity;
import com.obrevia.util.StatusBarUtil;

public class QuestionBackResultActivity extends BaseActivity {
    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.feedback)
    TextView feedback;

    @Override
    public void initView() {
        setContentView(R.layout.questionbackresult);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);

        layoutTitleBarTitleTv.setText("问题反馈");
        layoutTitleBarBackIv.setOnClickListener(this);
        // The message is fixed text, and the newline splits it into two lines; nothing from the
        // previous screen is shown.
        feedback.setText("提交成功\n感谢您的反馈");
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {
        // Only the back icon is registered, so every other id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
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

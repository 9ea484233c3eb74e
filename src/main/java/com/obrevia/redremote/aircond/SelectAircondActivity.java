package com.obrevia.redremote.aircond;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.SelectBrandActivity;

/**
 * 选择空调品牌: a tap opens AddAircondControlActivity with "airremote_name" and "brandid".
 */
public class SelectAircondActivity extends SelectBrandActivity {

    public SelectAircondActivity() {
        super("选择空调品牌", R.array.aircond_names, R.array.aircond_ids,
                AddAircondControlActivity.class, "airremote_name");
    }
}

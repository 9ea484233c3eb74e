package com.obrevia.redremote.box;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.SelectBrandActivity;

/**
 * 选择电视盒子品牌: a tap opens AddBoxRedmoteActivity with "tvremote_name" and "brandid".
 */
public class SelectBoxActivity extends SelectBrandActivity {

    public SelectBoxActivity() {
        super("选择电视盒子品牌", R.array.box_names, R.array.box_ids,
                AddBoxRedmoteActivity.class, "tvremote_name");
    }
}

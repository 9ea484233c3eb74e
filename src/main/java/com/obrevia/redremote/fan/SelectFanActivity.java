package com.obrevia.redremote.fan;

import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.SelectBrandActivity;

/**
 * 选择风扇品牌: a tap opens FanPowerTestActivity with "fanremote_name" and "brandid".
 */
public class SelectFanActivity extends SelectBrandActivity {

    public SelectFanActivity() {
        super("选择风扇品牌", R.array.fan_names, R.array.fan_ids,
                FanPowerTestActivity.class, "fanremote_name");
    }
}

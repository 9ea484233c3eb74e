package com.obrevia.redremote.fan;

import com.obrevia.redremote.aircond.CompileAirCongActivity;

/**
 * Add/edit screen of a fan remote (kind 3), the brand from FanPowerTestActivity.
 */
public class CompileFanControlActivity extends CompileAirCongActivity {
    @Override
    protected String[] addInfo() {
        return new String[]{"3", FanPowerTestActivity.fan_remote_name, FanPowerTestActivity.brandid};
    }
}

package com.obrevia.redremote.tv;

import com.obrevia.redremote.aircond.CompileAirCongActivity;
import com.obrevia.redremote.box.AddBoxRedmoteActivity;

/**
 * Add/edit screen of a TV box remote (kind 2), the brand from AddBoxRedmoteActivity.
 */
public class CompileTvControlActivity extends CompileAirCongActivity {
    @Override
    protected String[] addInfo() {
        return new String[]{"2", AddBoxRedmoteActivity.tv_remote_name, AddBoxRedmoteActivity.brandid};
    }
}

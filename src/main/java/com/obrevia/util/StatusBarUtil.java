package com.obrevia.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏文字颜色
 */
public class StatusBarUtil {

    // ColorOS (OPPO) 在 6.0 以下用的深色文字标记
    private static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;

    /**
     * lightStatusBar true: 状态栏文字为黑色 (dark text on a light bar); false clears it again.
     */
    public static void setOPPOStatusTextColor(boolean lightStatusBar, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int vis = decor.getSystemUiVisibility();
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
        if (lightStatusBar) {
            vis |= flag;
        } else {
            vis &= ~flag;
        }
        decor.setSystemUiVisibility(vis);
    }
}

package com.obrevia.util;

import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转
 */
public class IntentUtil {

    private static IntentUtil intentUtil;

    public static IntentUtil get() {
        if (intentUtil == null) {
            intentUtil = new IntentUtil();
        }
        return intentUtil;
    }

    /**
     * 回到主页: the screens above Home are closed and the running Home is reused (its onResume
     * reloads the list).
     */
    public void goHomeActivity(Context context, Class<?> homeClass) {
        Intent intent = new Intent(context, homeClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}

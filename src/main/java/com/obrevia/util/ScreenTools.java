package com.obrevia.util;

import android.content.Context;

public class ScreenTools {

    /**
     * 屏幕高度, in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

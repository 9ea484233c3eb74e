package com.obrevia.util;

import android.content.Context;

public class ScreenTools {

    /**
     * 屏幕高度, in pixels, as Utils gives it.
     */
    public static int getScreenHeight(Context context) {
        return Utils.getScreenHeight(context);
    }
}

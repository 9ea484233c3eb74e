/*
 * One static helper that turns a color resource id into its ARGB value.
 */
package com.obrevia.util;

import android.content.Context;

public class ColorUtils {

    /**
     * 颜色资源 id 转颜色值 (ARGB)
     */
    public static int getResourcesColor(Context context, int colorRes) {
        return context.getResources().getColor(colorRes);
    }
}

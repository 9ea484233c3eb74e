/*
 * Holds mutable static settings read across the app: a vibration switch that starts on, a string
 * key and two ad identifiers.
 */
package com.obrevia.redremote.data;

/**
 * 常量页
 */
public class Constants {

    public static boolean vibrate = true;//震动默认开
    public static String CATH= "cath";

    public static String APP_ID = "YOUR_APP_ID";//替换为您的AppID
    public static String POSITION_ID = "YOUR_POSITION_ID";//替换为您的广告代码位ID

}

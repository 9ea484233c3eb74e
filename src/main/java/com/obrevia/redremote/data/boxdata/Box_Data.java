/*
 * Holds one public static int array per remote-control key, as the comments label them, plus the
 * int fre; no field is final, so other code can reassign any of them.
 */
package com.obrevia.redremote.data.boxdata;

public class Box_Data {

    /**
     * Set to 38000 when the class loads and never changed inside this class.
     */
    public static int fre = 38000;
    /**
     * 键值
     */

    //开机
    public static int[] power = {};

    //确定
    public static int[] ok = {};

    //菜单
    public static int[] menu = {};

    //上
    public static int[] navigate_up = {};

    //下
    public static int[] navigate_down = {};

    //左
    public static int[] navigate_left = {};

    //向右
    public static int[] navigate_right = {};

    //音量+
    public static int[] volume_up = {};


    //音量-
    public static int[] volume_down = {};

    //返回
    public static int[] back = {};


    //主页
    public static int[] homepage = {};
    //静音
    public static int[] mute = {};


}

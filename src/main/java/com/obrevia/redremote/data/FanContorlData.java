/*
 * Picks the infrared code array for a fan brand id and a speed level. The result is kept in the
 * static field windspeed between calls. If the brand id or level matches no branch, the array from
 * the previous call is returned, or an empty array before any match.
 */
package com.obrevia.redremote.data;

import android.util.Log;

import com.obrevia.redremote.data.fandata.AiMeiTeData;
import com.obrevia.redremote.data.fandata.AocData;
import com.obrevia.redremote.data.fandata.GreeData;
import com.obrevia.redremote.data.fandata.MeiDiData;

/**
 * 风扇风速数据
 */
public class FanContorlData {

    /**
     * Shared by every call and starts as an empty array, so a first call with an unknown brand
     * returns length 0.
     */
    static int[] windspeed = new int[]{};// 风速


    //风扇风速 speedtype 1、2、3 对应三个档位，0：首次调方案；未匹配时返回上一次的结果
    public static int[] getwindspeed(String brandid, int speedtype) {

        Log.e("id==", "id==" + brandid + ">>>>>>" + speedtype);
        // Level 0 is handled like level 1, so a first try uses the sppdx tables; for example
        // getwindspeed("310402", 2) skips this block and returns GreeData.sppdz. A null brandid
        // throws NullPointerException here for levels 0 to 3.
        if (speedtype == 1 || speedtype == 0) {
            if (brandid.equals("310400")) {
                windspeed = MeiDiData.sppdx;
            }
            if (brandid.equals("310401")) {
                windspeed = AocData.sppdx;
            }
            if (brandid.equals("310402")) {
                windspeed = GreeData.sppdx;
            }
            if (brandid.equals("310403")) {
                windspeed = AiMeiTeData.sppdx;
            }
        }
        if (speedtype == 2) {
            if (brandid.equals("310400")) {
                windspeed = MeiDiData.sppdz;
            }
            if (brandid.equals("310401")) {
                windspeed = AocData.sppdz;
            }
            if (brandid.equals("310402")) {
                windspeed = GreeData.sppdz;
            }
            if (brandid.equals("310403")) {
                windspeed = AiMeiTeData.sppdz;
            }
        }
        if (speedtype == 3) {
            if (brandid.equals("310400")) {
                windspeed = MeiDiData.speedd;
            }
            if (brandid.equals("310401")) {
                windspeed = AocData.speedd;
            }
            if (brandid.equals("310402")) {
                windspeed = GreeData.speedd;
            }
            if (brandid.equals("310403")) {
                windspeed = AiMeiTeData.speedd;
            }
        }

        // This is the brand table object itself, not a copy, so a caller that writes into it
        // changes what every later call returns.
        return windspeed;
    }


}

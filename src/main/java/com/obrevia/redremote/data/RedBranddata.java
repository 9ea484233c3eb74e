/*
 * Turns an air-conditioner brand id and the user's mode, temperature, fan speed, direction or
 * swing choice into an infrared code array. Temperature codes come per brand from GetAirTemper.
 * Mode, speed, direction and swing codes come from the shared AirConstants tables, whatever the
 * brand id is. Each getter stores its result in its own static field, which is kept between calls,
 * so a selector outside the handled values returns that getter's previous array, or an empty one
 * at first. In every getter, mode 0 is treated as cooling and selector 0 as the first option.
 */
package com.obrevia.redremote.data;

import android.util.Log;

import com.obrevia.redremote.data.airData.AirConstants;
import com.obrevia.redremote.data.airData.GetAirTemper;

/**
 * 红外的数据 温度 模式 风向 风速
 */
public class RedBranddata {

    /**
     * Each of these five fields holds the last result of one getter, starts empty and is shared by
     * all callers.
     */
    static int[] temsign = new int[]{};// 温度
    static int[] mode = new int[]{};// 红外模式
    static int[] windspeed = new int[]{};// 风速
    static int[] winddir = new int[]{};// 风向
    static int[] saowind = new int[]{};// 扫风

    //红外温度
    public static int[] getredsign(String brandid, int modetype, int temper) {
        // Modes 0 and 1 both use the cooling temperature table; temper and brandid are passed on
        // unchanged.
        if (modetype == 1 || modetype == 0) {
            temsign = GetAirTemper.get_ice_temper(temper, brandid);
        }
        if (modetype == 2) {
            temsign = GetAirTemper.get_hot_temper(temper, brandid);
        }
        if (modetype == 3) {
            temsign = GetAirTemper.get_ventilate_temper(temper, brandid);
        }
        // Mode 4 (auto) has no temperature codes: an empty array, which the callers do not send.
        if (modetype == 4) {
            // A null brandid throws NullPointerException here in mode 4.
            if (brandid.equals("510406")) {
            }
            // A new empty array is created on each call, so temsign no longer points at any table.
            temsign = new int[]{};
        }


        // For a modetype outside 0 to 4, this is whatever the previous call left in temsign.
        return temsign;
    }

    //红外模式 1:制冷模式 2:制热模式 3:通风模式 4:自动模式 0:首次调方案
    public static int[] getmode(String brandid, int modetype) {

        if (modetype == 1 || modetype == 0) {

            mode = AirConstants.modelType1;
        }

        if (modetype == 2) {

            mode = AirConstants.modelType2;

        }

        // The table numbers do not follow the mode numbers: getmode(id, 3) returns
        // AirConstants.modelType4 and getmode(id, 4) returns modelType3.
        if (modetype == 3) {

            mode = AirConstants.modelType4;

        }

        if (modetype == 4) {

            mode = AirConstants.modelType3;

        }

        // For a modetype outside 0 to 4, the previous mode array is returned.
        return mode;
    }

    //红外风速
    //modetype 1:制冷 2:制热 3:通风 4:自动      speedtype 1: 低风档 2: 中风档 3: 高风档 0: 首次调方案
    public static int[] getwindspeed(String brandid, int modetype, int speedtype) {

        Log.e("id==", "id==" + brandid + ">>>>>>" + speedtype);
        /**
         * 制冷模式条件下
         */
        if (modetype == 1 || modetype == 0) {
            // Speed 0 gets the low table, like speed 1. For example, getwindspeed(id, 2, 3) falls
            // to the heating branch below and returns hottype_wind_high.
            if (speedtype == 1 || speedtype == 0) {//低风
                windspeed = AirConstants.icetype_wind_low;
                System.out.println("制冷模式下的风速小");
            }
            if (speedtype == 2) {//中风
                windspeed = AirConstants.icetype_wind_mid;
            }
            if (speedtype == 3) {//高风
                windspeed = AirConstants.icetype_wind_high;
            }
        } else if (modetype == 2) {
            /**
             * 制热模式下
             */
            if (speedtype == 1 || speedtype == 0) {
                windspeed = AirConstants.hottype_wind_low;
                System.out.println("制热模式下的风速");
            }
            if (speedtype == 2) {
                windspeed = AirConstants.hottype_wind_mid;
            }
            if (speedtype == 3) {
                windspeed = AirConstants.hottype_wind_high;
            }
        } else if (modetype == 3) {
            /**
             * 通风模式下
             */
            if (speedtype == 1 || speedtype == 0) {
                windspeed = AirConstants.ventype_wind_low;
                System.out.println("通风模式下的风速小");
            }
            if (speedtype == 2) {
                windspeed = AirConstants.ventype_wind_mid;
                System.out.println("通风模式下的风速中");
            }
            if (speedtype == 3) {
                windspeed = AirConstants.ventype_wind_high;
            }
        } else if (modetype == 4) {
            /**
             * 自动模式下
             */
            if (speedtype == 1 || speedtype == 0) {
                windspeed = AirConstants.autotype_wind_low;
                System.out.println("自动模式下的风速小");
            }
            if (speedtype == 2) {
                windspeed = AirConstants.autotype_wind_mid;
                System.out.println("自动模式下的风速中");
            }
            if (speedtype == 3) {
                windspeed = AirConstants.autotype_wind_high;
                System.out.println("自动模式下的风速高");
            }

        }
        // A speed outside 0 to 3 in a valid mode keeps the last windspeed, which may belong to a
        // different mode.
        return windspeed;
    }

    //红外风向 modetype:1 制冷 2 制热 3 通风 4 自动 dirtype 1:向上 2:水平 3:向下 0:未选中
    public static int[] getwinddir(String brandid, int modetype, int dirtype) {

        /**
         * 制冷模式下
         */
        if (modetype == 1 || modetype == 0) {
            // Direction 0, meaning nothing selected, gives the same up table as direction 1.
            if (dirtype == 1 || dirtype == 0) {
                winddir = AirConstants.icetype_wind_up;
                System.out.println("制冷模式下的风向上");
            }
            if (dirtype == 2) {
                winddir = AirConstants.icetype_wind_level;
                System.out.println("制冷模式下的风向中");
            }
            if (dirtype == 3) {
                winddir = AirConstants.icetype_wind_down;
            }
        } else if (modetype == 2) {
            /**
             * 制热模式下
             */
            if (dirtype == 1 || dirtype == 0) {
                winddir = AirConstants.hottype_wind_up;
                System.out.println("制热模式下的风向上");
            }
            if (dirtype == 2) {
                winddir = AirConstants.hottype_wind_level;
            }
            if (dirtype == 3) {
                winddir = AirConstants.hottype_wind_down;
            }
        } else if (modetype == 3) {
            /**
             * 通风模式下
             */
            if (dirtype == 1 || dirtype == 0) {
                winddir = AirConstants.ventype_wind_up;
            }
            if (dirtype == 2) {
                winddir = AirConstants.ventype_wind_level;
            }
            if (dirtype == 3) {
                winddir = AirConstants.ventype_wind_down;
            }
        } else if (modetype == 4) {
            /**
             * 自动模式下
             */
            if (dirtype == 1 || dirtype == 0) {
                winddir = AirConstants.autotype_wind_up;
            }
            if (dirtype == 2) {
                winddir = AirConstants.autotype_wind_level;
            }
            if (dirtype == 3) {
                winddir = AirConstants.autotype_wind_down;
            }
        }
        // If no mode and direction pair matched, the previous winddir array is returned.
        return winddir;
    }

    //红外扫风 modetype:1 制冷 2 制热 3 通风 4 自动; 0 表示水平， 1表示摆动

    public static int[] getsaowind(String brandid, int modetype, int dirtype) {

        // Only dirtype 0 and 1 are handled here; any other value keeps the last saowind, which
        // starts empty.
        if (modetype == 1 || modetype == 0) {
            if (dirtype == 0) {
                // This is the same array getwinddir returns for direction 2: getsaowind(id, 1, 0)
                // and getwinddir(id, 1, 2) both give icetype_wind_level.
                saowind = AirConstants.icetype_wind_level;
                System.out.println("制冷模式下的扫风水平");
            }
            if (dirtype == 1) {
                saowind = AirConstants.icetype_wind_swing;
                System.out.println("制冷模式下的扫风摆动");
            }

        } else if (modetype == 2) {

            if (dirtype == 0) {
                saowind = AirConstants.hottype_wind_level;
            }
            if (dirtype == 1) {
                saowind = AirConstants.hottype_wind_swing;
            }

        } else if (modetype == 3) {
            if (dirtype == 0) {
                saowind = AirConstants.ventype_wind_level;
            }
            if (dirtype == 1) {
                saowind = AirConstants.ventype_wind_swing;
            }
        } else if (modetype == 4) {

            if (dirtype == 0) {
                saowind = AirConstants.autotype_wind_level;
            }
            if (dirtype == 1) {
                saowind = AirConstants.autotype_wind_swing;
            }

        }
        // The returned array is the AirConstants table itself, so writing into it changes it for
        // getwinddir as well.
        return saowind;
    }


}

/*
 * Maps a temperature from 16 to 30 to the matching int array in AirConstants for heating, cooling
 * or fan mode. Each of the three methods runs the same steps. A switch stores the chosen array in
 * the shared static field temperarray, and a loop joins its elements into a comma-separated string
 * for an error-level Log entry. The method then returns that field. Because the field is shared,
 * each call overwrites whatever the previous call, from any of the three methods, selected.
 */
package com.obrevia.redremote.data.airData;

import android.util.Log;

public class GetAirTemper {
    /**
     * Shared by all three getters and starts as an empty array, so a first call with a temperature
     * outside 16 to 30 returns an array of length zero.
     */
    public static int[] temperarray = {};

    /**
     * Returns the heating array for temper; the result is the same array object held in
     * AirConstants, not a copy, so writing into it changes that constant.
     */
    public static int[] get_hot_temper(int temper, String brandid) {


        // There is no default branch: a temper such as 15 or 31 leaves temperarray unchanged, so
        // the method returns whatever the last call selected.
        switch (temper) {
            case 16:
                temperarray = AirConstants.hottem16;
                break;
            case 17:
                temperarray = AirConstants.hottem17;
                break;
            case 18:
                temperarray = AirConstants.hottem18;
                break;
            case 19:
                temperarray = AirConstants.hottem19;
                break;
            case 20:
                temperarray = AirConstants.hottem20;
                break;
            case 21:
                temperarray = AirConstants.hottem21;
                break;
            case 22:
                temperarray = AirConstants.hottem22;
                break;
            case 23:
                temperarray = AirConstants.hottem23;
                break;
            case 24:
                temperarray = AirConstants.hottem24;
                break;
            case 25:
                temperarray = AirConstants.hottem25;
                break;
            case 26:
                temperarray = AirConstants.hottem26;
                break;
            case 27:
                temperarray = AirConstants.hottem27;
                break;
            case 28:
                temperarray = AirConstants.hottem28;
                break;
            case 29:
                temperarray = AirConstants.hottem29;
                break;
            case 30:
                temperarray = AirConstants.hottem30;
                break;
        }
        // Each element is followed by a comma, so an array {3, 5} gives the text "3,5," and an
        // empty array gives an empty string.
        String log = "";
        for (int i = 0; i < temperarray.length; i++) {
            log = log + String.valueOf(temperarray[i]) + ",";

        }

        Log.e("制热return回去==", "数组信息是" + log);


        // Returning the field rather than a local means a later call to any getter changes what
        // temperarray refers to, though a reference already returned here keeps pointing at the
        // same array.
        return temperarray;
    }


    /**
     * Cooling counterpart of get_hot_temper, reading the icetem arrays with the same 16 to 30
     * range and the same fallback to the previous selection.
     */
    public static int[] get_ice_temper(int temper, String brandid) {

        switch (temper) {
            case 16:
                temperarray = AirConstants.icetem16;
                break;
            case 17:
                temperarray = AirConstants.icetem17;
                break;
            case 18:
                temperarray = AirConstants.icetem18;
                break;
            case 19:
                temperarray = AirConstants.icetem19;
                break;
            case 20:
                temperarray = AirConstants.icetem20;
                break;
            case 21:
                temperarray = AirConstants.icetem21;
                break;
            case 22:
                temperarray = AirConstants.icetem22;
                break;
            case 23:
                temperarray = AirConstants.icetem23;
                break;
            case 24:
                temperarray = AirConstants.icetem24;
                break;
            case 25:
                temperarray = AirConstants.icetem25;
                break;
            case 26:
                temperarray = AirConstants.icetem26;
                break;
            case 27:
                temperarray = AirConstants.icetem27;
                break;
            case 28:
                temperarray = AirConstants.icetem28;
                break;
            case 29:
                temperarray = AirConstants.icetem29;
                break;
            case 30:
                temperarray = AirConstants.icetem30;
                break;
        }
        String log = "";
        for (int i = 0; i < temperarray.length; i++) {
            log = log + String.valueOf(temperarray[i]) + ",";

        }

        Log.e("制冷return回去==", "数组信息是" + log);


        return temperarray;
    }


    /**
     * Fan-mode counterpart, reading the ventilate_tem arrays; like the other two, it returns the
     * shared field itself.
     */
    public static int[] get_ventilate_temper(int temper, String brandid) {

        switch (temper) {
            case 16:
                temperarray = AirConstants.ventilate_tem16;
                break;
            case 17:
                temperarray = AirConstants.ventilate_tem17;
                break;
            case 18:
                temperarray = AirConstants.ventilate_tem18;
                break;
            case 19:
                temperarray = AirConstants.ventilate_tem19;
                break;
            case 20:
                temperarray = AirConstants.ventilate_tem20;
                break;
            case 21:
                temperarray = AirConstants.ventilate_tem21;
                break;
            case 22:
                temperarray = AirConstants.ventilate_tem22;
                break;
            case 23:
                temperarray = AirConstants.ventilate_tem23;
                break;
            case 24:
                temperarray = AirConstants.ventilate_tem24;
                break;
            case 25:
                temperarray = AirConstants.ventilate_tem25;
                break;
            case 26:
                temperarray = AirConstants.ventilate_tem26;
                break;
            case 27:
                temperarray = AirConstants.ventilate_tem27;
                break;
            case 28:
                temperarray = AirConstants.ventilate_tem28;
                break;
            case 29:
                temperarray = AirConstants.ventilate_tem29;
                break;
            case 30:
                temperarray = AirConstants.ventilate_tem30;
                break;
        }
        String log = "";
        for (int i = 0; i < temperarray.length; i++) {
            log = log + String.valueOf(temperarray[i]) + ",";

        }

        Log.e("制冷return回去==", "数组信息是" + log);


        return temperarray;
    }



}

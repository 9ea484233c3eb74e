package com.obrevia.redremote.data.airData;

/**
 * 志高 (Chigo) constants.
 */
public class ZhigaoConstants {

    //红外载波频率
    public static int redsign = 38000;
}

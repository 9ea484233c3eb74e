package com.obrevia.redremote.bean;

/**
 * One entry of an asset's "ircode" array: the code name and its pulse string, filled by Gson.
 * irCode is a comma-separated list of on/off durations in microseconds, e.g. "9000,4500,560".
 */
public class AirRedBean {

    private String code;
    private String irCode;

    public String getCode() {
        return code;
    }

    public String getIrCode() {
        return irCode;
    }
}

package com.obrevia.redremote.bean;

/**
 * 品牌: one row of a brand picker, the brand's name and its six-digit brand id.
 */
public class ParketModel {

    private String name;
    private String brandid;

    public ParketModel(String name, String brandid) {
        this.name = name;
        this.brandid = brandid;
    }

    public String getName() {
        return name;
    }

    public String getBrandid() {
        return brandid;
    }
}

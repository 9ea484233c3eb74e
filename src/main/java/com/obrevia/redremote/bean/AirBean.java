package com.obrevia.redremote.bean;

/**
 * 空调状态: power, temperature, mode, energy saving, wind direction and wind count, in the order of
 * the constructor, as SendMsg reads them to build a frame.
 */
public class AirBean {

    private int mPower;//开关 1 开
    private int mTmp;//温度 16-30
    private int mMode;//模式 0-4
    private int menergy;//节能 1 开
    private int mWindDir;//风向 1/2
    private int mWindCount;//风速 1-3

    public AirBean(int mPower, int mTmp, int mMode, int menergy, int mWindDir, int mWindCount) {
        this.mPower = mPower;
        this.mTmp = mTmp;
        this.mMode = mMode;
        this.menergy = menergy;
        this.mWindDir = mWindDir;
        this.mWindCount = mWindCount;
    }

    public int getmPower() {
        return mPower;
    }

    public int getmTmp() {
        return mTmp;
    }

    public int getmMode() {
        return mMode;
    }

    public int getmenergy() {
        return menergy;
    }

    public int getmWindDir() {
        return mWindDir;
    }

    public int getmWindCount() {
        return mWindCount;
    }

    @Override
    public String toString() {
        return "AirBean{mPower=" + mPower + ", mTmp=" + mTmp + ", mMode=" + mMode + ", menergy=" + menergy
                + ", mWindDir=" + mWindDir + ", mWindCount=" + mWindCount + "}";
    }
}

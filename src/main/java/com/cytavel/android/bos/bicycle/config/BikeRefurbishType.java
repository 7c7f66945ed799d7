package com.cytavel.android.bos.bicycle.config;

import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;

/**
 * The refurbish works: the type value sent with the photos, the role (code) that allows the work,
 * and the option text. NULL (-1) is no work chosen.
 */
public enum BikeRefurbishType {
    MAINTAIN(1, BikeAuth.MaintMaintainceAndCommissioning.code, "维修调试"),
    CLEAN(2, BikeAuth.MaintBikeClean.code, "清洗"),
    PAINT(3, BikeAuth.MaintPolishingAndSprayPaint.code, "打磨喷漆"),
    NULL(-1, -1, "");

    public final int value;
    public final int code;
    public final String desc;

    BikeRefurbishType(int value, int code, String desc) {
        this.value = value;
        this.code = code;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

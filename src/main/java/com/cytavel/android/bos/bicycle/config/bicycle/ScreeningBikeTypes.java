package com.cytavel.android.bos.bicycle.config.bicycle;

/**
 * The bike kinds the monitor filter offers (school bikes or not), with the caption; ALL, the
 * filter's "all" row, takes -1. The tree gives no codes: 0 ordinary, 1 school (README, values
 * chosen).
 */
public enum ScreeningBikeTypes {
    ALL(-1, "全部"),
    NORMAL(0, "普通车"),
    SCHOOL(1, "校园车");

    public final int value;
    public final String text;

    ScreeningBikeTypes(int value, String text) {
        this.value = value;
        this.text = text;
    }
}

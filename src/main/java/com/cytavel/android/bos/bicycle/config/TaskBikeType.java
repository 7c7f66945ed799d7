package com.cytavel.android.bos.bicycle.config;

/**
 * The kinds of bike a put-in task carries, by the number of riders the bike seats (typeValue),
 * with the name the task form shows.
 */
public enum TaskBikeType {
    NORMAL(1, "普通单车"),
    TWO_PEOPLE(2, "双人车"),
    THREE_PEOPLE(3, "三人车"),
    FOUR_PEOPLE(4, "四人车");

    public final int typeValue;
    public final String name;

    TaskBikeType(int typeValue, String name) {
        this.typeValue = typeValue;
        this.name = name;
    }
}

package com.cytavel.android.bos.moped.config;

/** The kind of bike a take-bike task carries, with its name and the value sent to the backend. */
public enum TaskBikeType {
    ELECTRIC("电单车", 1);

    public final String name;
    public final int typeValue;

    TaskBikeType(String name, int typeValue) {
        this.name = name;
        this.typeValue = typeValue;
    }
}

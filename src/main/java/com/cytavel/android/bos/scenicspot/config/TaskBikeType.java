package com.cytavel.android.bos.scenicspot.config;

/**
 * The kinds of bike a scenic transport task carries, with the name the create-task screen shows
 * and the type value it sends. The scenic spot has one kind.
 */
public enum TaskBikeType {
    SCENIC_EBIKE("景区电单车", 1);

    public final String name;
    public final int typeValue;

    TaskBikeType(String name, int typeValue) {
        this.name = name;
        this.typeValue = typeValue;
    }
}

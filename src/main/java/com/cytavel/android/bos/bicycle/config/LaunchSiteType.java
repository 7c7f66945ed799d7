package com.cytavel.android.bos.bicycle.config;

/**
 * The kinds of launch site (the site form's spotsType, 1 or 2), with the name the form shows.
 */
public enum LaunchSiteType {
    HOT(1, "热点投放点"),
    SECOND(2, "次级投放点");

    public final int value;
    public final String name;

    LaunchSiteType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /** The name of the kind with this value; an unknown value gives an empty text. */
    public static String getTypeNameByValue(int value) {
        for (LaunchSiteType type : values()) {
            if (type.value == value) {
                return type.name;
            }
        }
        return "";
    }
}

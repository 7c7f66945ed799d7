package com.cytavel.bos.joint.business.zonecreate.config;

import android.graphics.Color;

/**
 * An area's priority level (the level info's type) and the colour its label is shown in.
 */
public enum AreaLevelEnum {
    HIGH(1, Color.parseColor("#F4333C")),
    MIDDLE(2, Color.parseColor("#FF8A00")),
    LOW(3, Color.parseColor("#0084FF"));

    private final int type;
    private final int color;

    AreaLevelEnum(int type, int color) {
        this.type = type;
        this.color = color;
    }

    public int getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    /** The level of a type code, or null for an unknown one. */
    public static AreaLevelEnum fromType(int type) {
        for (AreaLevelEnum value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }
}

package com.cytavel.android.bos.bicycle.config.maintenance;

/**
 * Which part a five-in-one lock change replaced (changeLockType), with its description.
 */
public enum ReplaceLockType {
    REPLACE_BIKE_NO(1, "更换车辆编号"),
    REPLACE_BIKE_FRAME(2, "更换车架"),
    REPLACE_BIKE_LOCK(3, "更换车锁");

    public final int code;
    public final String desc;

    ReplaceLockType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The description of the type with this code; an unknown code gives an empty text. */
    public static String getDescByCode(int code) {
        for (ReplaceLockType type : values()) {
            if (type.code == code) {
                return type.desc;
            }
        }
        return "";
    }
}

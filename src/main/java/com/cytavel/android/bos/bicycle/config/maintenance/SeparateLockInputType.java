package com.cytavel.android.bos.bicycle.config.maintenance;

/**
 * How the bike of a five-in-one lock change was given (fromType), with its description.
 */
public enum SeparateLockInputType {
    InputByScanNo(1, "扫描车辆编号"),
    InputByScanLock(2, "扫描车锁"),
    InputByScanFrame(3, "扫描车架"),
    InputByInputNo(4, "输入车辆编号");

    public final int code;
    public final String desc;

    SeparateLockInputType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The description of the type with this code; an unknown code gives an empty text. */
    public static String getDescByCode(int code) {
        for (SeparateLockInputType type : values()) {
            if (type.code == code) {
                return type.desc;
            }
        }
        return "";
    }
}

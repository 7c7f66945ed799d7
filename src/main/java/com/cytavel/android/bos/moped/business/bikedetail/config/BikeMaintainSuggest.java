package com.cytavel.android.bos.moped.business.bikedetail.config;

/**
 * The maintenance types that a bike's faults call for (the codes of the faults result's
 * maintainItem), each with its tag caption and the suggestion the maintenance screen numbers.
 */
public enum BikeMaintainSuggest {
    BATTERY(1, "电池", "检查电池电量与接口"),
    BRAKE(2, "刹车", "检查并调整刹车"),
    TYRE(3, "轮胎", "检查轮胎气压与磨损"),
    LIGHT(4, "车灯", "检查车灯是否正常"),
    LOCK(5, "车锁", "检查车锁开关是否正常"),
    BODY(6, "车身", "检查车身与车架");

    private final int code;
    private final String type;
    private final String suggest;

    BikeMaintainSuggest(int code, String type, String suggest) {
        this.code = code;
        this.type = type;
        this.suggest = suggest;
    }

    private static BikeMaintainSuggest of(int code) {
        for (BikeMaintainSuggest value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }

    /** The type's caption, or an empty text for a code not listed. */
    public static String getTypeByCode(int code) {
        BikeMaintainSuggest value = of(code);
        return value == null ? "" : value.type;
    }

    /** The type's suggestion, or an empty text for a code not listed. */
    public static String getSuggestByCode(int code) {
        BikeMaintainSuggest value = of(code);
        return value == null ? "" : value.suggest;
    }
}

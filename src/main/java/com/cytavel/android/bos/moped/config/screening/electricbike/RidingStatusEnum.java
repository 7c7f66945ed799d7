package com.cytavel.android.bos.moped.config.screening.electricbike;

/**
 * A moped's riding status (the run type the backend sends and the zero-power list filters by),
 * with its title. The program gives no code: numbered in a plain order, ALL first (README, values
 * chosen).
 */
public enum RidingStatusEnum {
    ALL(0, "全部"),
    UNUSED(1, "未使用"),
    WORK(2, "骑行中");

    private final int value;
    private final String title;

    RidingStatusEnum(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    /** The title of the status with this run type (ALL is a filter, no bike's status), or an empty text. */
    public static String getTypeStr(Integer runType) {
        if (runType != null) {
            for (RidingStatusEnum status : values()) {
                if (status != ALL && status.value == runType) {
                    return status.title;
                }
            }
        }
        return "";
    }
}

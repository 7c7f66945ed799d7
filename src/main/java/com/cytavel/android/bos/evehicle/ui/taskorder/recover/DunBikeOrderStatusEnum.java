package com.cytavel.android.bos.evehicle.ui.taskorder.recover;

/**
 * The recover (dun) order's statuses, by the code the server sends, in the order of the recover
 * list's tabs, each with its tab title.
 */
public enum DunBikeOrderStatusEnum {
    UNDUN(1, "待追缴"),
    DUNNING(2, "追缴中"),
    COMPLETED(3, "已完成"),
    CANCELED(4, "已取消");

    private final int code;
    private final String status;

    DunBikeOrderStatusEnum(int code, String status) {
        this.code = code;
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }
}

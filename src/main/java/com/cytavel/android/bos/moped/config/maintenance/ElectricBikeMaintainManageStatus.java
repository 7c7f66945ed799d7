package com.cytavel.android.bos.moped.config.maintenance;

/**
 * A maintenance record's status, sent to the backend as manageStatus, with the title its screens
 * show. The scanner's compare of the business type fixes JUDGMENT_COVERAGE (2) and
 * MAINTAIN_COVERAGE (3), and the maintenance-program switch gives repaired as 1; the others are
 * numbered on in a plain order (README, values chosen).
 */
public enum ElectricBikeMaintainManageStatus {
    HAS_BEEN_REPAIRED(1, "已修复"),
    JUDGMENT_COVERAGE(2, "判定覆盖"),
    MAINTAIN_COVERAGE(3, "维修覆盖"),
    NOT_FOUND(4, "未找到"),
    PAUSE_VEHICLE(5, "暂停车辆"),
    CANCEl_PAUSE_VEHICLE(6, "取消暂停"),
    CHANGE_QR_CODE(7, "更换二维码");

    public final int status;
    public final String text;

    ElectricBikeMaintainManageStatus(int status, String text) {
        this.status = status;
        this.text = text;
    }
}

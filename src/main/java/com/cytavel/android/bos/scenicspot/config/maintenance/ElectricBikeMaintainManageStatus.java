package com.cytavel.android.bos.scenicspot.config.maintenance;

/**
 * The manage status a maintenance record sends (manageStatus): pausing a bike, taking the pause
 * back, and a bike not found where it was looked for. Numbered in a plain order.
 */
public enum ElectricBikeMaintainManageStatus {
    PAUSE_VEHICLE(1),
    CANCEl_PAUSE_VEHICLE(2),
    NOT_FOUND(3);

    public final int status;

    ElectricBikeMaintainManageStatus(int status) {
        this.status = status;
    }
}

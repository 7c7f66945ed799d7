package com.cytavel.android.bos.bicycle.config.maintenance;

/**
 * The maintenance record's kind (manageStatus), with its title. The maintenance-program picker opens
 * 1 repaired, 2 judgment and 3 maintain; the others follow in order.
 */
public enum BicycleMaintainManageStatus {
    HAS_BEEN_REPAIRED(1, "已修复"),
    JUDGMENT_COVERAGE(2, "故障判定"),
    MAINTAIN_COVERAGE(3, "维修"),
    UNLOAD_BIKE_COVERAGE(4, "卸车报障"),
    WAREHOUSE_MAINTENANCE(5, "库房维修"),
    NOT_FOUND(6, "未找到车辆");

    public final int status;
    public final String text;

    BicycleMaintainManageStatus(int status, String text) {
        this.status = status;
        this.text = text;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }
}

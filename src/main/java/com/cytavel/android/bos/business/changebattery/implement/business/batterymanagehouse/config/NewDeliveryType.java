package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config;

/**
 * The battery store's bill types: the code the server takes as deliveryType, its caption, and its
 * group (1: out of store, 2: into store), which picks the create-outbound or create-inbound label.
 */
public enum NewDeliveryType {
    BATTERY_ISSUE_OUT(1, "电池发放出库", 1),
    BATTERY_RECYCLE_OUT(2, "电池回收出库", 1),
    BATTERY_TRANSFERS_OUT(3, "电池调拨出库", 1),
    BATTERY_DS_OUT(4, "电池DS出库", 1),
    BATTERY_WB_OUT(5, "电池维保出库", 1),
    BATTERY_JY_OUT(6, "电池借用出库", 1),
    BATTERY_BLP_OUT(7, "电池不良品出库", 1),
    BATTERY_LY_OUT(8, "电池领用出库", 1),
    BATTERY_GZC_OUT(9, "电池故障车出库", 1),
    BATTERY_BF_OUT(10, "电池报废出库", 1),
    CREATE_OUT(11, "创建出库单", 1),
    BATTERY_ISSUE_INNER(12, "电池发放入库", 2),
    BATTERY_RECYCLE_INNER(13, "电池回收入库", 2),
    BATTERY_TRANSFERS_INNER(14, "电池调拨入库", 2),
    BATTERY_CG_INNER(15, "电池采购入库", 2),
    BATTERY_BLP_INNER(16, "电池不良品入库", 2),
    BATTERY_JYGH_INNER(17, "电池借用归还入库", 2),
    BATTERY_GZC_INNER(18, "电池故障车入库", 2),
    CREATE_INNER(19, "创建入库单", 2);

    private final int deliveryType;
    private final String deliveryDes;
    private final int groupId;

    NewDeliveryType(int deliveryType, String deliveryDes, int groupId) {
        this.deliveryType = deliveryType;
        this.deliveryDes = deliveryDes;
        this.groupId = groupId;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryDes() {
        return deliveryDes;
    }

    /** The type of that code, or null for a code no type has. */
    public static NewDeliveryType getValue(int deliveryType) {
        for (NewDeliveryType type : values()) {
            if (type.deliveryType == deliveryType) {
                return type;
            }
        }
        return null;
    }

    /** The caption of that code, empty for an unknown one. */
    public static String getName(int deliveryType) {
        NewDeliveryType type = getValue(deliveryType);
        return type == null ? "" : type.deliveryDes;
    }

    /** 1 for an out-of-store type, 2 for an into-store type, 0 for an unknown code. */
    public static int getGroupId(int deliveryType) {
        NewDeliveryType type = getValue(deliveryType);
        return type == null ? 0 : type.groupId;
    }
}

package com.cytavel.android.bos.moped.business.batterymanagehouse.config;

/**
 * The battery depot's delivery (out and in) order types: the code the server takes as
 * deliveryType, the group (1 out of the head depot, 2 into it), the home item's name and the
 * order list's title.
 */
public enum NewDeliveryType {
    BATTERY_ISSUE_OUT(1, 1, "发放出库", "发放出库单"),
    BATTERY_RECYCLE_OUT(2, 1, "回收出库", "回收出库单"),
    BATTERY_TRANSFERS_OUT(3, 1, "调拨出库", "调拨出库单"),
    BATTERY_ISSUE_INNER(4, 2, "发放入库", "发放入库单"),
    BATTERY_RECYCLE_INNER(5, 2, "回收入库", "回收入库单"),
    BATTERY_TRANSFERS_INNER(6, 2, "调拨入库", "调拨入库单"),
    CREATE_OUT(7, 1, "新建出库单", "新建出库单"),
    BATTERY_DS_OUT(8, 1, "丢失出库", "丢失出库单"),
    BATTERY_WB_OUT(9, 1, "维保出库", "维保出库单"),
    BATTERY_BLP_OUT(10, 1, "不良品出库", "不良品出库单"),
    BATTERY_JY_OUT(11, 1, "借用出库", "借用出库单"),
    BATTERY_LY_OUT(12, 1, "领用出库", "领用出库单"),
    BATTERY_BF_OUT(13, 1, "报废出库", "报废出库单"),
    BATTERY_GZC_OUT(14, 1, "故障车出库", "故障车出库单"),
    CREATE_INNER(15, 2, "新建入库单", "新建入库单"),
    BATTERY_CG_INNER(16, 2, "采购入库", "采购入库单"),
    BATTERY_BLP_INNER(17, 2, "不良品入库", "不良品入库单"),
    BATTERY_JYGH_INNER(18, 2, "借用归还入库", "借用归还入库单"),
    BATTERY_GZC_INNER(19, 2, "故障车入库", "故障车入库单");

    private final int deliveryType;
    private final int groupId;
    private final String deliveryName;
    private final String deliveryDes;

    NewDeliveryType(int deliveryType, int groupId, String deliveryName, String deliveryDes) {
        this.deliveryType = deliveryType;
        this.groupId = groupId;
        this.deliveryName = deliveryName;
        this.deliveryDes = deliveryDes;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryDes() {
        return deliveryDes;
    }

    /** The type with this code, or null. */
    public static NewDeliveryType getValue(int deliveryType) {
        for (NewDeliveryType type : values()) {
            if (type.deliveryType == deliveryType) {
                return type;
            }
        }
        return null;
    }

    /** The group of the type with this code (1 out, 2 in), or 0 for an unknown code. */
    public static int getGroupId(int deliveryType) {
        NewDeliveryType type = getValue(deliveryType);
        return type == null ? 0 : type.groupId;
    }

    /** The name of the type with this code, or an empty string. */
    public static String getName(int deliveryType) {
        NewDeliveryType type = getValue(deliveryType);
        return type == null ? "" : type.deliveryName;
    }
}

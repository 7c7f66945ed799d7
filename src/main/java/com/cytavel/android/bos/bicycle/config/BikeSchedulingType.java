package com.cytavel.android.bos.bicycle.config;

/**
 * The kinds of bike scheduling (moving bikes), with the name and description that the type
 * picker shows. typeValue goes to the scan screen and the server's filters.
 */
public enum BikeSchedulingType {
    UNUSED(1, "闲置调度", "调度长时间未骑行的车辆"),
    STORING(2, "入库调度", "将车辆调度入库"),
    OUT_SIDE(3, "区域外调度", "调度运营区域外的车辆"),
    CONFISCATE(4, "扣押调度", "调度被扣押的车辆"),
    LAUNCH(5, "投放调度", "调度车辆到投放点"),
    MAINTAIN(6, "维修调度", "调度待维修的车辆"),
    TRANSFER(7, "转运调度", "转运车辆"),
    CONCENTRATE(8, "集中调度", "集中收拢车辆"),
    UNIVERSITY_OVER_REGION(9, "校园超区调度", "调度超出校园区域的车辆");

    public final int typeValue;
    public final String typeName;
    public final String desc;

    BikeSchedulingType(int typeValue, String typeName, String desc) {
        this.typeValue = typeValue;
        this.typeName = typeName;
        this.desc = desc;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDesc() {
        return desc;
    }
}

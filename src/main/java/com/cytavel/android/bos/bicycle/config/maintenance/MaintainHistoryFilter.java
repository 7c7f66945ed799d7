package com.cytavel.android.bos.bicycle.config.maintenance;

/**
 * The kinds of maintenance-history record the history can be filtered by, by the record's
 * manageStatus (numbered on after BicycleMaintainManageStatus), with the filter's title.
 */
public enum MaintainHistoryFilter {
    ChangeQR(7, "更换二维码"),
    ChangeAlias(8, "更换别名"),
    ReplaceLockFive(9, "五代锁更换"),
    ChangeLockScenic(10, "景区换锁"),
    ChangeBikeOwnerArea(11, "变更车辆归属"),
    BikeScrap(12, "车辆报废"),
    FaultBikeCheck(13, "故障车检查"),
    MissBikeFeedback(14, "丢失车辆反馈"),
    DefineBikeTask(15, "自定义任务");

    public final int value;
    public final String title;

    MaintainHistoryFilter(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}

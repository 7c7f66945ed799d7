/*
 * Container pairing one TaskCommonInfo with a bike, spot and emergency info object for a list
 * item. All four fields start null, and nothing here checks which of them are set, so readers must
 * null-check each getter.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

/**
 * 包装列表item布局所需要的数据
 */
public class TaskItemBean {
    // 通用的item布局
    private TaskCommonInfo commonTaskInfo;
    // 车辆调度的item布局
    private TaskBikeInfo bikeTaskInfo;
    //网点item布局
    private TaskSpotInfo spotTaskInfo;
    //应急item布局
    private TaskCityManagementUrgentInfo emergencyTaskInfo;

    /**
     * Returns null unless setBikeTaskInfo was called, and the same applies to the spot and
     * emergency getters.
     */
    public TaskBikeInfo getBikeTaskInfo() {
        return bikeTaskInfo;
    }

    public TaskCommonInfo getCommonTaskInfo() {
        return commonTaskInfo;
    }

    public TaskCityManagementUrgentInfo getEmergencyTaskInfo() {
        return emergencyTaskInfo;
    }

    public TaskSpotInfo getSpotTaskInfo() {
        return spotTaskInfo;
    }

    public void setBikeTaskInfo(TaskBikeInfo bikeTaskInfo) {
        this.bikeTaskInfo = bikeTaskInfo;
    }

    public void setCommonTaskInfo(TaskCommonInfo commonTaskInfo) {
        this.commonTaskInfo = commonTaskInfo;
    }

    public void setEmergencyTaskInfo(TaskCityManagementUrgentInfo emergencyTaskInfo) {
        this.emergencyTaskInfo = emergencyTaskInfo;
    }

    public void setSpotTaskInfo(TaskSpotInfo spotTaskInfo) {
        this.spotTaskInfo = spotTaskInfo;
    }
}

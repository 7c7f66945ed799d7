package com.cytavel.android.bos.scenicspot.model.events;

/**
 * 维护事件
 */
public class MaintainEvents {

    /**
     * 锁定车辆查询事件
     */
    public static class SuspendedVehiclesCheckEvent {

    }
}

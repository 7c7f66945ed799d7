/*
 * Summary counters for daily work: completed, not completed and total tasks, one count per task
 * category, and pending, finished and unfinished fault counts, all held as plain ints.
 */
package com.cytavel.android.bos.bicycle.model.entity.dailywork;

import lombok.Data;

/**
 * Lombok generates accessors and value-based equals and hashCode over all sixteen fields, so two
 * summaries with the same counts compare equal; unset counts read as 0.
 */
@Data
public class DailyWorkInfo {
    /**
     * 完成任务数
     */
    private int completedNum;

    /**
     * 待调车任务数
     */
    private int dispatchNum;

    /**
     * 擦车任务数
     */
    private int erasingNum;

    /**
     * 疑似故障车任务数
     */
    private int estimateFaultNum;

    /**
     * 入库任务数
     */
    private int inGarageNum;

    /**
     * 长期未骑行任务数
     */
    private int longNotRideNum;

    /**
     * 丢失入库任务数
     */
    private int lostInNum;

    /**
     * 待维修任务数
     */
    private int maintenanceNum;

    /**
     * 待标注任务数
     */
    private int markNum;

    /**
     * 未完成任务数
     */
    private int notCompletedNum;

    /**
     * 待回收任务数
     */
    private int recycleNum;

    /**
     * 任务总量(动态)
     */
    private int taskTotal;

    /**
     * 用户故障待上报任务数
     */
    private int userFaultNum;


    /**
     * 待处理故障数量
     */
    private int notLimit;

    /**
     * 故障完成数量
     */
    private int faultFinishNum;

    /**
     * 故障未完成数量
     */
    private int faultNotFinishNum;
}

/*
 * Per-staff, per-task-type record of task counts: the total, today's new tasks, today's new
 * finished tasks, and unfinished and finished counts.
 */
package com.cytavel.android.bos.bicycle.model.entity.dailywork;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over all fields; counts left unset
 * read as 0.
 */
@Data
public class AssignedTaskItem {
    /**
     * 员工唯一标识
     */
    private String staffGuid;

    /**
     * 员工
     */
    private String staffName;

    /**
     * 作业类型
     */
    private int taskType;

    /**
     * 作业类型名称
     */
    private String taskTypeName;

    /**
     * 作业任务总数
     */
    private int allNum;

    /**
     * 今日新增任务数
     */
    private int increaseAllCount;

    /**
     * 今日新增已完成数
     */
    private int increaseNum;

    /**
     * 未完成任务数
     */
    private int notFinishNum;

    /**
     * 完成数量
     */
    private int finishNum;
}

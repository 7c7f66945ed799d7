/*
 * Holds daily work filter criteria: a history date, city and grid identifiers, fault type and
 * process mode lists, a task status, and nullable process type and completion values.
 */
package com.cytavel.android.bos.bicycle.model.entity.dailywork;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 每日作业动态筛选项
 */
@Data
public class DailyWorkFilter {

    /**
     * 历史日期
     */
    private String historyDate;

    /**
     * 城市唯一标识
     */
    private String cityGuid;

    /**
     * 车辆故障类型
     */
    private List<Integer> faultType;

    /**
     * 当前网格guid
     */
    private String gridGuid;

    /**
     * 作业方式
     */
    private List<Integer> processMode;

    /**
     * 日常作业状态
     */
    private int taskStatus;

    /**
     * 工单类型
     */
    private Integer processType;

    /**
     * 维修完成状态
     */
    private Integer completed;

    /**
     * Both lists start empty rather than null, so a new filter can be added to or iterated without
     * null checks; the Integer fields stay null until set, while taskStatus defaults to 0.
     */
    public DailyWorkFilter() {
        this.faultType = new ArrayList<>();
        this.processMode = new ArrayList<>();
    }
}

/*
 * Pairs a grid's identifier and name with its task count, with Lombok-generated accessors.
 */
package com.cytavel.android.bos.bicycle.model.entity.dailywork;

import lombok.Data;

@Data
public class DailyWorkGridItem {
    /**
     * 网格guid
     */
    private String gridGuid;
    /**
     * 网格名称
     */
    private String gridName;
    /**
     * 网格任务数量
     */
    private int taskNum;
}

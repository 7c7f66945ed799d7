/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString; unset int fields read
 * 0, while list and taskTypeName read null.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskDetailItem;

import java.util.List;

import lombok.Data;

@Data
public class AssignedTaskDetailResult {
    private int allNum;
    private int finishNum;
    private List<AssignedTaskDetailItem> list;
    private int totalNum;
    private int taskType;
    private String taskTypeName;
}

/*
 * Holds the assigned-task result: the overall, finished and total counts, the task detail items
 * and the task types, with accessors generated by Lombok @Data.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.TaskTypeItem;

import java.util.List;

import lombok.Data;

@Data
public class MyAssignedTaskFinishResult {
    private int allNum;
    private int finishNum;
    private List<AssignedTaskDetailItem> list;
    private int totalNum;
    private List<TaskTypeItem> taskTypeList;
}

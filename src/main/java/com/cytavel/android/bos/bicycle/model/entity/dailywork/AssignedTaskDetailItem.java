/*
 * One assigned task's bike number, task type name, assigner, be-assigned and dealing staff names,
 * assign and deal times, and count.
 */
package com.cytavel.android.bos.bicycle.model.entity.dailywork;

import lombok.Data;

@Data
public class AssignedTaskDetailItem {

    private String bikeNo;
    private String dealTime;
    private String taskTypeName;
    private String dealStaffName;
    private int num;
    private String assignTime;
    private String beAssignedName;
    private String assigner;

}

/*
 * Per-task-type assignment row with counts, a task type code and its display name.
 */
package com.cytavel.android.bos.bicycle.model.entity.dailywork;

import lombok.Data;

@Data
public class AssignRecordSubItem {

  private String assignGuid;
  private int assignNum;
  private int preFinishNum;
  private int taskType;
  private String taskTypeName;
  private int totalNum;

}

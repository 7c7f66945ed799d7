/*
 * Lombok-generated accessors carry a task type's numeric code, display name and count.
 */
package com.cytavel.android.bos.bicycle.model.entity.dailywork;

import lombok.Data;

@Data
public class TaskTypeItem {
  private int num;
  private String taskTypeName;
  private int taskType;

}

/*
 * Totals and finished counts for assigned and be-assigned tasks.
 */
package com.cytavel.android.bos.bicycle.model.entity.dailywork;

import lombok.Data;

@Data
public class AssignSimpleInfo {

  private int assignFinishNum;
  private int assignNum;
  private int beAssignedFinishNum;
  private int beAssignedNum;

}

/*
 * Holds finished and total counts for two periods, pre and before-pre, derives each completion
 * percentage and compares them; JsonIgnore keeps the derived values out of JSON.
 */
package com.cytavel.android.bos.bicycle.model.entity.dailywork;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;

@Data
public class AssignRecordInfo {

  private int beforePreAllNum;
  private int beforePreFinishNum;
  private int preAllNum;
  private int preFinishNum;
  private List<AssignRecordSubItem> list;

  @JsonIgnore
  public int getPreDayPercent() {
    if (preAllNum == 0) {
      return 0;
    }
    // Integer division truncates: 2 finished of 3 gives 66.
    return preFinishNum * 100 / preAllNum;
  }

  @JsonIgnore
  public int getBeforePreDayPercent() {
    if (beforePreAllNum == 0) {
      // The total is zero here, so this returns 0.
      return beforePreAllNum;
    }
    return beforePreFinishNum * 100 / beforePreAllNum;
  }

  @JsonIgnore
  public int comparePreDayWithBeforePreDayPercent() {
    int preDayPercent = getPreDayPercent();
    int beforePreDayPercent = getBeforePreDayPercent();
    return preDayPercent == beforePreDayPercent ? 0
        : (preDayPercent < beforePreDayPercent ? -1 : 1);
  }
}

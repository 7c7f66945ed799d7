/*
 * Holds one staff member's previous-day task counts and derives a completion percentage from them.
 */
package com.cytavel.android.bos.bicycle.model.entity.dailywork;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;

@Data
public class StaffOrRoleItem {
  private int preAllNum;
  private int preFinishNum;
  private String staffGuid;
  private String staffName;

  @JsonIgnore
  public int getPreDayPercent() {
    if (this.preAllNum == 0) {
      return 0;
    }
    // Integer division truncates, so 7 finished of 9 gives 77; a zero total returns 0 instead of
    // dividing.
    return preFinishNum * 100 / preAllNum;
  }
}

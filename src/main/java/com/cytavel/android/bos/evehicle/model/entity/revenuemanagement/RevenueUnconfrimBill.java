/*
 * Holds one unconfirmed revenue bill: its id, its state and type with their text descriptions, its
 * time range and a summary. It has getters only, and getBillTimeRangeStr builds a labelled display
 * string from the stored range.
 */
package com.cytavel.android.bos.evehicle.model.entity.revenuemanagement;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueUnconfrimBill {

  private String billId;
  private int billState;
  private String billStateDesc;
  private String billTimeRange;
  private String billTimeRangeId;
  private int billType;
  private String billTypeDesc;
  private RevenueBillSummary summary;


  public String getBillId() {
    return billId;
  }

  public int getBillState() {
    return billState;
  }

  public String getBillStateDesc() {
    return billStateDesc;
  }

  public String getBillTimeRange() {
    return billTimeRange;
  }

  public String getBillTimeRangeId() {
    return billTimeRangeId;
  }

  /**
   * Adds the fixed label to the front of the range. For billTimeRange "X" the result is "账期：X".
   * When the range is null, string concatenation gives "账期：null".
   */
  public String getBillTimeRangeStr() {
    AppMethodBeat.i(123459);
    String str = "账期：" + this.billTimeRange;
    AppMethodBeat.o(123459);
    return str;
  }

  public int getBillType() {
    return billType;
  }

  public String getBillTypeDesc() {
    return billTypeDesc;
  }

  public RevenueBillSummary getSummary() {
    return summary;
  }
}

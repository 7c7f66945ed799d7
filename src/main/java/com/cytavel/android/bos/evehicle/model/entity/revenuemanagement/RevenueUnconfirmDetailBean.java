/*
 * Holds the detail of one unconfirmed bill: its id, its time range and that range's id, a list of
 * account lines and a summary of totals. The setters replace each value as given, and the list is
 * kept as the same object, not a copy.
 */
package com.cytavel.android.bos.evehicle.model.entity.revenuemanagement;

import java.util.List;

public class RevenueUnconfirmDetailBean {

  /**
   * Stays null until setAccountDetails is called, so callers that loop over it must handle null.
   */
  private List<RevenueAccountDetail> accountDetails;
  private String billId;
  private String billTimeRange;
  private String billTimeRangeId;
  /**
   * The summary object is shared, not copied, so changes made through getSummary() affect this
   * bean.
   */
  private RevenueBillSummary summary;


  public List<RevenueAccountDetail> getAccountDetails() {
    return accountDetails;
  }

  public String getBillId() {
    return billId;
  }

  public String getBillTimeRange() {
    return billTimeRange;
  }

  public String getBillTimeRangeId() {
    return billTimeRangeId;
  }

  public RevenueBillSummary getSummary() {
    return summary;
  }

  public void setAccountDetails(
      List<RevenueAccountDetail> accountDetails) {
    this.accountDetails = accountDetails;
  }

  public void setBillId(String billId) {
    this.billId = billId;
  }

  public void setBillTimeRange(String billTimeRange) {
    this.billTimeRange = billTimeRange;
  }

  public void setBillTimeRangeId(String billTimeRangeId) {
    this.billTimeRangeId = billTimeRangeId;
  }

  public void setSummary(RevenueBillSummary summary) {
    this.summary = summary;
  }
}

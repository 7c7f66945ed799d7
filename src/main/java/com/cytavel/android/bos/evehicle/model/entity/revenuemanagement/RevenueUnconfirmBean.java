/*
 * Holds the list of unconfirmed revenue bills, a count and a tip text. count is stored apart from
 * the list and is not updated from bills.size().
 */
package com.cytavel.android.bos.evehicle.model.entity.revenuemanagement;

import java.util.List;

public class RevenueUnconfirmBean {

  private List<RevenueUnconfrimBill> bills;
  private int count;
  private String tips;


  public List<RevenueUnconfrimBill> getBills() {
    return bills;
  }

  public int getCount() {
    return count;
  }

  public String getTips() {
    return tips;
  }

  public void setBills(
      List<RevenueUnconfrimBill> bills) {
    this.bills = bills;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setTips(String tips) {
    this.tips = tips;
  }
}

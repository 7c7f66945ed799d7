/*
 * Carries the overdue charges for one order: a chase fee and a compensation as whole numbers, an
 * overdue fee, and the rent end date as text.
 */
package com.cytavel.android.bos.evehicle.model.entity.receivecar;

public class OrderOverDueBean {
  private int chaseFee;
  private int compensation;
  /**
   * This is a double while the other two charges are ints, so it can hold a fractional amount.
   */
  private double overdueFee;
  private String rentEndDateStr;

  public int getChaseFee() {
    return chaseFee;
  }

  public int getCompensation() {
    return compensation;
  }

  public double getOverdueFee() {
    return overdueFee;
  }

  public String getRentEndDateStr() {
    return rentEndDateStr;
  }

  public void setChaseFee(int chaseFee) {
    this.chaseFee = chaseFee;
  }

  public void setCompensation(int compensation) {
    this.compensation = compensation;
  }

  public void setOverdueFee(double overdueFee) {
    this.overdueFee = overdueFee;
  }

  public void setRentEndDateStr(String rentEndDateStr) {
    this.rentEndDateStr = rentEndDateStr;
  }
}

/*
 * Holds a bill's income, net income and outcome as strings, each with a plain getter and setter.
 * Nothing here computes one value from the others.
 */
package com.cytavel.android.bos.evehicle.model.entity.revenuemanagement;

public class RevenueBillSummary {

  private String income;
  private String netIncome;
  private String outcome;


  public String getIncome() {
    return income;
  }

  public String getNetIncome() {
    return netIncome;
  }

  public String getOutcome() {
    return outcome;
  }

  public void setIncome(String income) {
    this.income = income;
  }

  public void setNetIncome(String netIncome) {
    this.netIncome = netIncome;
  }

  public void setOutcome(String outcome) {
    this.outcome = outcome;
  }
}

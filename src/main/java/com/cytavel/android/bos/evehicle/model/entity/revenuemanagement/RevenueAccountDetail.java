/*
 * Holds one line of a revenue account: an amount as text, a source code, a type code and a title.
 * The two codes are ints, so they read as 0 until set, and each field has a plain getter and
 * setter.
 */
package com.cytavel.android.bos.evehicle.model.entity.revenuemanagement;

public class RevenueAccountDetail {

  private String amount;
  private int expenseSource;
  private int expenseType;
  private String title;


  public String getAmount() {
    return amount;
  }

  public int getExpenseSource() {
    return expenseSource;
  }

  public int getExpenseType() {
    return expenseType;
  }

  public String getTitle() {
    return title;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setExpenseSource(int expenseSource) {
    this.expenseSource = expenseSource;
  }

  public void setExpenseType(int expenseType) {
    this.expenseType = expenseType;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}

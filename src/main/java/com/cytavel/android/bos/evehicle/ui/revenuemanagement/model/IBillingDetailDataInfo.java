/*
 * Supplies the two titled values and the time range text of a billing panel.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.model;

public interface IBillingDetailDataInfo {
  String getLeftTitle();

  String getRightTitle();

  String getLeftContent();

  String getRightContent();

  String getTimeRange();
}

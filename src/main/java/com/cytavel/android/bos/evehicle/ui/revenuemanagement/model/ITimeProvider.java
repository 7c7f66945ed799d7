/*
 * Lets a host activity hand its current date range to RevenueBillDetailListFragment.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.model;

public interface ITimeProvider {

  RevenueFilterTimeInfo getTime();
}

/*
 * Text for one revenue row, plus a click action that needs a Context.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.model;

import android.content.Context;

public interface IRevenueIncomeItemInfo {
  String getMoney();

  String getTitle();

  String getTime();

  void onClickDetail(Context context);
}

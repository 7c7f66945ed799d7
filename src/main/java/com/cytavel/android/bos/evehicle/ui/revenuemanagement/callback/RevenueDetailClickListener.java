/*
 * Callback that detail rows use to report which account detail was tapped.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.callback;

import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueAccountDetail;

public interface RevenueDetailClickListener {
  void onDetailClick(RevenueAccountDetail detail);
}

/*
 * Pairs a lifecycle-aware contract with its view, which can show a cancellable loading state and
 * receives a single ChargeDetailModel through setData to display.
 */
package com.cytavel.android.bos.moped.business.batteryupload.contract;

import com.cytavel.android.bos.moped.business.batteryupload.model.bean.ChargeDetailModel;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

public abstract interface ChargeDetailContract extends LifecycleCallbacks
{

  public static abstract interface ChargeDetailView extends ActivityView, CancelableLoadingView
  {
    public abstract void setData(ChargeDetailModel model);
  }
}

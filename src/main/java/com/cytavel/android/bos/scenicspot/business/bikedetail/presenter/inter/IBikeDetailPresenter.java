/*
 * Declares the contract for a bike detail screen. The presenter exposes the current BikeInfo,
 * reads launch data from an Intent, refreshes, and takes click events for location update, bell,
 * main action, bike number and right-side action. The nested view adds action-text and extra
 * device-item updates to the shared activity, alert, error, loading and message view types.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.inter;

import android.content.Intent;

import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingHideable;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.DeviceDetailItem;

import java.util.List;

public abstract interface IBikeDetailPresenter
{
  public abstract BikeInfo getBikeInfo();

  public abstract void handleIntent(Intent intent);

  public abstract void refresh();

  public abstract void onUpdateLocationClick();

  public abstract void onCallBellClick();

  public abstract void onActionClick();

  public abstract void onBikeNoClick();

  public abstract void onRightActionClick();

  public static abstract interface BikeDetailView extends ActivityView, AlertView, ErrorView, LoadingHideable, LoadingView, MessageView
  {
    public abstract void onActionTextChanged(String text);

    public abstract void onMoreData(List<DeviceDetailItem> items);
  }
}

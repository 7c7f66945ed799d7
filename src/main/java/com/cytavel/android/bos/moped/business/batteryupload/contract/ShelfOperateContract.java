/*
 * Declares the shelf-operation screen as a view and presenter pair. The view reports a battery
 * type and count, displays a battery type and an operator name, opens a dialog listing depot names
 * and takes a chosen storehouse. It can also show alerts, messages and a cancellable loading
 * state. The presenter side offers submit and reset, each also in a form that takes type and
 * count.
 */
package com.cytavel.android.bos.moped.business.batteryupload.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.ArrayList;

public interface ShelfOperateContract extends LifecycleCallbacks
{
  public static abstract interface OperateView extends ActivityView, AlertView, CancelableLoadingView, MessageView
  {
    public abstract String provideBatteryType();

    public abstract int provideCount();

    public abstract void setBatteryType(String batteryType);

    public abstract void setOperatorName(String operatorName);

    public abstract void showDepotDialog(ArrayList<String> depots);

    public abstract void storeHouseSelect(String storeHouse);
  }

  public abstract void reset();

  /**
   * Takes the battery type and count as arguments, alongside the no-argument reset.
   */
  public abstract void resetBattery(String batteryType, int count);

  public abstract void submit();

  public abstract void submitBattery(String batteryType, int count);
}

/*
 * Declares the contract between a battery task form and its presenter: the presenter loads battery
 * statuses, battery types and stores, records the user's picks and submits the task. Results go
 * back through the nested BatteryTaskView, which also shows errors, cancelable loading and
 * messages.
 */
package com.cytavel.android.bos.moped.business.pulleletask.presenter.inter;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BatteryTaskPresenter extends LifecycleCallbacks
{
  public abstract void loadBatteryStatus(int position);

  public abstract void loadBatteryTypes();

  public abstract void loadStores();

  public abstract void selectBatteryType(int position);

  public abstract void selectStore(String storeGuid);

  /**
   * Takes AddBatteryBean entries of the same type that ListBean.batteryList holds, together with a
   * depot guid and an int orderType matching ListBean's field types.
   */
  public abstract void submitBatteryTask(String depotGuid, int orderType, List<AddBatteryBean> batteryList, String carType, String driverGuid, String remark);

  public static abstract interface BatteryTaskView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView
  {
    public abstract void storeSelected(String storeName);

    public abstract void updateBatteryCarType(String carType);

    /**
     * Takes a list position, as loadBatteryStatus does.
     */
    public abstract void updateBatteryStatus(int status, String statusText, int position);

    public abstract void updateBatteryType(int type, String typeName);
  }
}

/*
 * Declares a user fault repair flow in which fault types are added, removed and selected by name,
 * repair items are searched and chosen through a dialog, and the result is submitted with
 * materials and a remark. RepairItemView receives loaded fault results, change-antenna events,
 * refreshed items, single selections and material beans. The view extends the activity, alert,
 * error, loading and message views.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter;

import android.app.Activity;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.event.ChangeAntennaEvent;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface UserFaultRepairContract extends LifecycleCallbacks {

  /**
   * Fault types are identified by name strings in add, remove and select, so matching depends on
   * the exact text.
   */
  void addFaultType(String faultName);

  void clearUserFaults();

  /**
   * Returns a boolean for one item, which a caller can check before selecting it again.
   */
  boolean hasSelectedRepair(MaintainFaultFixTypeItem selectedItem);

  void loadUserFaults();

  void removeFaultType(String faultName);

  /**
   * Search takes a free item name rather than an id.
   */
  void searchRepairItem(String itemName);

  void selectFaultType(String faultName);

  void setUserSubmitEnabled(boolean enable);

  /**
   * Needs an Activity from the caller to host the dialog.
   */
  void showRepairDialog(Activity activity, MaintainFaultFixTypeItem item);

  /**
   * Repair items, the remark and materials are passed together, unlike the other methods, which
   * work on one value at a time.
   */
  void submitUserRepair(List<MaintainFaultFixTypeItem> repairItems, String remark, List<MaterialBean> materials);

  interface RepairItemView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {

    /**
     * Receives the whole GetBikeFaultsResult rather than a prepared list.
     */
    void getUserFaultsSuccess(GetBikeFaultsResult result);

    /**
     * ChangeAntennaEvent is delivered to the view itself, not to the presenter.
     */
    void receiveChangeAntennaEvent(ChangeAntennaEvent event);

    void refreshMaterialsList(MaterialBean materialBean);

    void refreshRepairItems(List<MaintainFaultFixTypeItem> items);

    void selectedRepairItem(MaintainFaultFixTypeItem item);
  }
}

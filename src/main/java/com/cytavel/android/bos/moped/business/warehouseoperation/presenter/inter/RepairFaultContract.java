/*
 * Declares a repair flow built on MaintainFaultFixTypeItem. The presenter loads and clears items,
 * reports whether an item is already chosen, opens a fix-type dialog and submits. RepairCheckView
 * receives refreshed items, single selections, material beans and user fault marks. The view
 * extends the activity, alert, error, loading and message views.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter;

import android.app.Activity;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface RepairFaultContract extends LifecycleCallbacks {

  void clearRepairItems();

  /**
   * Returns a boolean membership answer for one item, which a caller can check before adding it
   * again.
   */
  boolean hasRepairItem(MaintainFaultFixTypeItem item);

  void loadRepairItems();

  void setSubmitEnabled(boolean enabled);

  /**
   * Needs an Activity from the caller, so the dialog is tied to the screen that asks for it.
   */
  void showFixTypeDialog(Activity context, MaintainFaultFixTypeItem item);

  /**
   * Two submit paths exist: this one takes no arguments and relies on presenter-held state, while
   * submitRepairRecord receives items, remark, materials and image ids explicitly.
   */
  void submitRepair();

  void submitRepairRecord(List<MaintainFaultFixTypeItem> items, String remark, List<MaterialBean> materials, List<String> images);

  interface RepairCheckView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {

    /**
     * Receives the selected marks as a list of BikeMarkType rather than fix-type items.
     */
    void onUserFaultTypeRefresh(List<BikeMarkType> selectedMarks);

    void refreshMaterialsList(MaterialBean materialBean);

    void refreshRepairItems(List<MaintainFaultFixTypeItem> repairItems);

    /**
     * Takes a single item, unlike refreshRepairItems, which replaces the whole list.
     */
    void selectedRepairItem(MaintainFaultFixTypeItem item);
  }
}

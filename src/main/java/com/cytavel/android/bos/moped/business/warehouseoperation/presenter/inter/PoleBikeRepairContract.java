/*
 * Declares a pole bike repair flow in which the presenter loads repair information, selects a
 * repair type and submits faults, a remark and used parts. The view receives scan results as
 * old/new pairs and refreshed fault and part data. The view extends the activity, alert, error,
 * loading and message views.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.PoleBikeFaultBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.PoleBikePartsBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface PoleBikeRepairContract extends LifecycleCallbacks {

  /**
   * Clears presenter-held repair state; the contract gives no argument saying which part to clear.
   */
  void clearPoleRepair();

  void loadRepairInfo();

  void selectRepairType(int type);

  void setSubmitVisible(boolean visible);

  /**
   * Faults and parts are passed as separate lists, with the remark as a free string between them.
   */
  void submitPoleRepair(List<PoleBikeFaultBean> repairItems, String remark, List<PoleBikePartsBean> repairUseMaterials);

  interface PoleBikeRepairView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView,
      MessageView {

    /**
     * Both scan callbacks hand over the old and the new number together, so the view can show the
     * replacement as a pair.
     */
    void onScanBoardSuccess(String oldBoardNo, String newBoardNo);

    void onScanCodeSuccess(String oldBikeNo, String newBikeNo);

    /**
     * Takes one part bean per call, while refreshRepairItems takes the whole fault list.
     */
    void refreshMaterialsList(PoleBikePartsBean materialBean);

    void refreshRepairItems(List<PoleBikeFaultBean> repairItems);
  }
}

/*
 * Declares a warehouse operation menu. The presenter's ten methods take no arguments and cover
 * scanning, navigation and error display. WarehouseOperationView offers nine show methods, also
 * without arguments, each opening a single option.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

public interface WarehouseOperationContract extends LifecycleCallbacks {

  /**
   * startScan and finishScan take no arguments, so the scan state they bracket lives in the
   * implementation.
   */
  void finishScan();

  void openFindCode();

  void loadOperationMenu();

  void openCamera();

  void openUnsetLowBattery();

  void openWarehouseRepair();

  /**
   * showBikeNotFound and showNetworkError carry no message, so the text comes from the
   * implementation.
   */
  void showBikeNotFound();

  void showDepotList();

  void showNetworkError();

  void startScan();

  /**
   * The view combines the activity, error and cancelable-loading views with the menu entries.
   */
  interface WarehouseOperationView extends ActivityView, ErrorMessageView, CancelableLoadingView {

    void showBatchOpt();

    void showExamine();

    void showFindCode();

    void showFixMasterPile();

    void showHealthCheck();

    void showScrapApply();

    void showSetLowBattery();

    void showUnsetLowBattery();

    void showWarehouseRepair();
  }
}

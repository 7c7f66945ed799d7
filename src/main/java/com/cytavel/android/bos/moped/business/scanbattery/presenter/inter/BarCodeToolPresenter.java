/*
 * Contract for a bar-code tool screen: the presenter gets the scan callbacks of ScanQRCodeCallback
 * plus an identify-button action, and the view combines the dialog, message, loading, activity and
 * scan capabilities into one type.
 */
package com.cytavel.android.bos.moped.business.scanbattery.presenter.inter;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.ScanView;

public interface BarCodeToolPresenter extends ScanQRCodeCallback {
  public abstract void onIdentifyClick();

  /**
   * Adds no methods of its own.
   */
  public static abstract interface BarCodeToolView extends AlertView, MessageView, ErrorMessageView, ActivityView, CancelableLoadingView, ScanView {}
}

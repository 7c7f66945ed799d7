/*
 * Contract for a battery scan screen whose presenter handles ScanQRCodeCallback events and an
 * identify action, with a view type that merges alert, message, error, activity, loading and scan
 * capabilities.
 */
package com.cytavel.android.bos.moped.business.scanbattery.presenter.inter;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.ScanView;

public interface BatteryScanPresenter extends ScanQRCodeCallback {
  void onIdentifyClick();

  /**
   * Declares nothing beyond the interfaces it extends.
   */
  interface BatteryScanView
          extends AlertView, MessageView, ErrorMessageView, ActivityView, CancelableLoadingView, ScanView {}
}

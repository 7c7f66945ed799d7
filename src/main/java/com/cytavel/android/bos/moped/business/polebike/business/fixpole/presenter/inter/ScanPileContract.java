/*
 * Contract for a pile scan screen whose presenter takes input only through ScanQRCodeCallback. Its
 * view combines the shared activity, error, cancelable loading, message and scan interfaces with
 * no extra methods.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter.inter;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.ScanView;

public interface ScanPileContract extends ScanQRCodeCallback {

  public interface ScanPileView extends ActivityView, ErrorMessageView,
      CancelableLoadingView, MessageView, ScanView {

  }
}

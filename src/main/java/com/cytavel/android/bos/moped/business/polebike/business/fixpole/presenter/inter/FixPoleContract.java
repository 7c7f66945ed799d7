/*
 * Contract between the fix-pole scan screen and its presenter. The presenter gets scan results
 * through ScanQRCodeCallback, plus user actions through four methods: open the depot picker, pick
 * a depot by name and index, type a bike number, and open repair history. The view adds
 * setDepotName and showDepotDialog to the shared scan and dialog capabilities.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter.inter;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.dialog.ScanView;

import java.util.ArrayList;

public interface FixPoleContract extends ScanQRCodeCallback {

  public interface FixPoleView extends ActivityView, ErrorMessageView,
      CancelableLoadingView, MessageView, ScanView {

    void setDepotName(String depotName);

    void showDepotDialog(ArrayList<String> storeList);

  }

  void onDepotNameClick();

  void onDepotSelected(String name, int which);

  void onInputBikeNoClick();

  void openRepairHistory();
}

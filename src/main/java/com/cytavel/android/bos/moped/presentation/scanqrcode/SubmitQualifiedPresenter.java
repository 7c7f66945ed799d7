/*
 * Marks a scanned electric bike as qualified and lets the user move on to the next bike.
 * handleNewIntent sets the button and hint texts and reads the bike type. The showBikeNotFound
 * override sends CheckElectricBikeOkCommand for the scanned number with this presenter as its
 * BikeDataListener. When onDataChanged fires, a success alert appears, and dismissing it restarts
 * scanning.
 */
package com.cytavel.android.bos.moped.presentation.scanqrcode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView.ScanQRCodeViewUpdater;
import com.cytavel.android.bos.moped.command.bike.update.CheckElectricBikeOkCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeDataCommand;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SubmitQualifiedPresenter extends BikeNoScanPresenter implements
    BikeDataCommand.BikeDataListener {

  private ScanQRCodeViewUpdater view;
  /**
   * Bike type from the launching intent, sent with each qualified submission.
   */
  private int bikeType;

  public SubmitQualifiedPresenter(Context context, ScanQRCodeViewUpdater scanQRCodeViewUpdater) {
    super(context, scanQRCodeViewUpdater);
    this.view = scanQRCodeViewUpdater;
  }

  @Override
  public void onDataChanged() {
    AppMethodBeat.i(52954);
    // Ends any loading shown while the command ran before the alert appears.
    view.hideLoading();
    view.showAlert("", getString(R.string.msg_submit_qualified_success), "",
        getString(R.string.msg_scan_next_bike), "", null, null, new AlertView.DismissListener() {
          @Override
          public void onDismiss() {
            AppMethodBeat.i(52951);
            // Scanning resumes only after the user dismisses the success alert.
            restartScan();
            AppMethodBeat.o(52951);
          }
        });
    AppMethodBeat.o(52954);
  }

  @Override
  public void handleNewIntent(Intent intent) {
    AppMethodBeat.i(52952);
    view.onActionTextChanged(getString(R.string.btn_scan_submit_qualified));
    view.onHintMsgChanged(getString(R.string.info_submit_qualified));
    bikeType = DecimalUtils.parseIntValue(intent.getStringExtra("bikeType"));
    AppMethodBeat.o(52952);
  }

  @Override
  public void showBikeNotFound() {
    AppMethodBeat.i(52953);
    // Sends bikeNoScan, the number held by the base class, together with the flag true and the
    // bike type from the intent.
    new CheckElectricBikeOkCommand(context, bikeNoScan, true, bikeType, this).execute();
    AppMethodBeat.o(52953);
  }
}

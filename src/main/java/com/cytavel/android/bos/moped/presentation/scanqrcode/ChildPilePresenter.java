/*
 * Scans a child pile number and, once the user confirms it in an alert, returns it to the calling
 * screen as the "pole_no" extra. The constructor fixes the scan settings: QR type checking on,
 * async check off, scan type 4. handleNewIntent hides the input-code button, so the camera is the
 * only way to enter a number.
 */
package com.cytavel.android.bos.moped.presentation.scanqrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView.ScanQRCodeViewUpdater;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.util.DialogUtil;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChildPilePresenter extends BikeNoScanPresenter {

  private ScanQRCodeViewUpdater view;

  public ChildPilePresenter(Context context, ScanQRCodeViewUpdater scanQRCodeViewUpdater) {
    super(context, scanQRCodeViewUpdater);
    AppMethodBeat.i(52926);
    setCheckQrCodeType(true);
    setAsyncCheck(false,-1);
    setScanBikeQrCodeType(4);
    this.view = scanQRCodeViewUpdater;
    AppMethodBeat.o(52926);
  }

  @Override
  public void handleNewIntent(Intent intent) {
    AppMethodBeat.i(52927);
    view.onInputCodeBtnVisibleChanged(false);
    view.onHintMsgChanged(getString(R.string.ebike_please_scan_child_pile));
    view.setTitleTag("");
    AppMethodBeat.o(52927);
  }

  @Override
  protected void onScanSuccessAction(String scanBikeNoOrPoleNoOrBatteryNo) {
    AppMethodBeat.i(52928);
    // The base class handling runs first. The result is only set when the user presses confirm in
    // the alert that shows the scanned number.
    super.onScanSuccessAction(scanBikeNoOrPoleNoOrBatteryNo);
    DialogUtil.createAlert(context, "", getString(R.string.child_pile_no_is, scanBikeNoOrPoleNoOrBatteryNo),
        getString(R.string.confirm_input), "",
        new AlertView.ConfirmListener() {
          @Override
          public void onConfirm() {
            AppMethodBeat.i(52925);
            Intent intent = new Intent();
            // The callers read the pile number from "pole_no".
            intent.putExtra("pole_no", scanBikeNoOrPoleNoOrBatteryNo);
            view.setResult(Activity.RESULT_OK, intent);
            view.finish();
            AppMethodBeat.o(52925);
          }
        }, null, null).show();
    AppMethodBeat.o(52928);
  }
}

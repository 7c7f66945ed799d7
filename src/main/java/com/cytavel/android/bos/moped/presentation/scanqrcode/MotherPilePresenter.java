/*
 * Scans a mother pile number and returns it to the calling screen as the "pole_no" extra, with no
 * confirmation step. The constructor fixes the scan settings: QR type checking on, async check
 * off, scan type 4. handleNewIntent hides the input-code button and sets the prompt.
 */
package com.cytavel.android.bos.moped.presentation.scanqrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView.ScanQRCodeViewUpdater;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MotherPilePresenter extends BikeNoScanPresenter {

  private ScanQRCodeViewUpdater view;

  public MotherPilePresenter(Context context, ScanQRCodeViewUpdater scanQRCodeViewUpdater) {
    super(context, scanQRCodeViewUpdater);
    AppMethodBeat.i(52929);
    setCheckQrCodeType(true);
    setAsyncCheck(false,-1);
    setScanBikeQrCodeType(4);
    this.view = scanQRCodeViewUpdater;
    AppMethodBeat.o(52929);
  }

  @Override
  public void handleNewIntent(Intent intent) {
    AppMethodBeat.i(52930);
    view.onInputCodeBtnVisibleChanged(false);
    view.onHintMsgChanged(getString(R.string.ebike_scan_mother_pile_no));
    view.setTitleTag("");
    AppMethodBeat.o(52930);
  }

  @Override
  protected void onScanSuccessAction(String scanBikeNoOrPoleNoOrBatteryNo) {
    AppMethodBeat.i(52931);
    // The base class handling runs first, then the result is set and the screen closes, so each
    // scan ends the screen.
    super.onScanSuccessAction(scanBikeNoOrPoleNoOrBatteryNo);
    Intent intent = new Intent();
    intent.putExtra("pole_no", scanBikeNoOrPoleNoOrBatteryNo);
    view.setResult(Activity.RESULT_OK, intent);
    view.finish();
    AppMethodBeat.o(52931);
  }
}

/*
 * Checks that a scanned or typed bike number matches the bike number passed in the launching
 * intent. On a match it may record a user position for the bike, then returns to the caller.
 * handleNewIntent must run first: it stores the expected number, business type and bike type, sets
 * the scan type and styles the hint. Camera scans arrive through onScanSuccessAction with entry
 * type 1. Numbers typed in the input-code screen opened by finishScan come back through
 * handleActivityResult with entry type 2. Both paths meet in handleScanResult.
 */
package com.cytavel.android.bos.moped.presentation.scanqrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scancodeaddposition.helper.UserPositionUploader;
import com.cytavel.android.bos.moped.business.scancodeaddposition.model.response.AddUserPositionResponse;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView.ScanQRCodeViewUpdater;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddPositionScanPresenter extends BikeNoScanPresenter {

  private ScanQRCodeViewUpdater view;
  /**
   * Expected bike number from the launching intent; handleScanResult compares each scanned or
   * typed number against it.
   */
  private String bikeNo;
  /**
   * Business type from the intent. It decides whether the input-code button shows and which
   * position type, if any, is uploaded on a match.
   */
  private int bizType;
  /**
   * Bike type from the intent; 1 selects scan type 3 and any other value selects scan type 1.
   */
  private int bikeType;

  public AddPositionScanPresenter(Context context, ScanQRCodeViewUpdater scanQRCodeViewUpdater) {
    super(context, scanQRCodeViewUpdater);
    this.view = scanQRCodeViewUpdater;
  }

  @Override
  public void handleActivityResult(int resultCode, int requestCode, Intent data) {
    AppMethodBeat.i(52924);
    // Work is done only when the second argument is -1 (Activity.RESULT_OK) and the first is 1001,
    // the value finishScan passes when it opens the input-code screen. The typed number is read
    // from the "bikeNo" extra.
    if (requestCode != -1) {
      AppMethodBeat.o(52924);
      return;
    }
    if (resultCode == 1001 && data != null) {
      String bikeNo = data.getStringExtra("bikeNo");
      // Entry type 2 marks a typed number, so a mismatch shows the input-code message rather than
      // the QR-code one.
      handleScanResult(bikeNo, 2);
    }
    AppMethodBeat.o(52924);
  }

  @Override
  public void handleNewIntent(Intent intent) {
    AppMethodBeat.i(52920);
    bikeNo = intent.getStringExtra("bikeNo");
    bizType = DecimalUtils.parseIntValue(intent.getStringExtra("bizType"));
    try {
      // If "bikeType" is missing or not numeric, Integer.valueOf throws. The exception is logged,
      // and neither the QR-type check nor the scan type is set here.
      bikeType = Integer.valueOf(intent.getStringExtra("bikeType"));
      setCheckQrCodeType(true);
      // Example: bikeType 1 gives scan type 3; bikeType 0 or 2 gives scan type 1.
      setScanBikeQrCodeType(bikeType == 1? 3:1);
    } catch (Exception e) {
      Logger.logException("RiskControlPresenterImpl", e);
    }
    // The input-code button is hidden when bizType is 2 and shown for every other value.
    view.onInputCodeBtnVisibleChanged(2 != bizType);
    view.onHintMsgTextColorChanged(context.getResources().getColor(R.color.color_green));
    view.onHintMsgTextBoldChanged(true);
    view.onHintMsgTextSizeChanged(context.getResources().getDimensionPixelOffset(R.dimen.text_size_H3));
    view.onHintMsgChanged("");
    AppMethodBeat.o(52920);
  }

  /**
   * resultCode here is the entry type: 1 for a camera scan, 2 for typed input. It picks the
   * mismatch message and is returned to the caller as "entryType".
   */
  public void handleScanResult(String bikeNo, int resultCode) {
    AppMethodBeat.i(52922);
    if (!TextUtils.isEmpty(bikeNo)) {
      if (TextUtils.equals(bikeNo, this.bikeNo)) {
        view.onHintMsgChanged("");
        // On a match, maintain coverage uploads position type 5 and judgment coverage uploads type
        // 6; other business types upload nothing. The screen finishes straight after starting the
        // upload, without waiting for its response.
        if (ElectricBikeMaintainManageStatus.MAINTAIN_COVERAGE.status == bizType) {
          UserPositionUploader.upload(context, this.bikeNo, 5, new PresenterCommandCallback<AddUserPositionResponse>(this) {
            @Override
            public void onApiSuccess(AddUserPositionResponse data) {
              AppMethodBeat.i(52918);
              AppMethodBeat.o(52918);

            }
          });
        } else if (ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status == bizType) {
          UserPositionUploader.upload(context, this.bikeNo, 6, new PresenterCommandCallback<AddUserPositionResponse>(this) {
            @Override
            public void onApiSuccess(AddUserPositionResponse data) {
              AppMethodBeat.i(52919);
              AppMethodBeat.o(52919);
            }
          });
        }
        Intent intent = new Intent();
        intent.putExtra("bizType", bizType);
        intent.putExtra("entryType", resultCode);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
      } else {
        // A mismatch keeps the screen open and restarts scanning so another code can be tried.
        view.onHintMsgChanged(getString(resultCode == 1 ? R.string.msg_qr_code_not_equals :
            R.string.msg_input_code_not_equals));
        view.restartScan();
      }
    } else {
      view.onHintMsgChanged("");
      view.restartScan();
    }
    AppMethodBeat.o(52922);
  }

  @Override
  public void finishScan() {
    AppMethodBeat.i(52923);
    // dealBikeType is "1" when the scan type is 3 and "0" otherwise; 1001 is the value
    // handleActivityResult later checks for.
    InputCodeActivity.openActivity((Activity) context,
        3,
        1001,
        new String[] {"dealBikeType", String.valueOf( getScanBikeQrCodeType()==3?1:0)});
    AppMethodBeat.o(52923);
  }

  @Override
  protected void onScanSuccessAction(String scanBikeNoOrPoleNoOrBatteryNo) {
    AppMethodBeat.i(52921);
    // The scanned number is shown before comparison, so it stays visible even when the mismatch
    // hint appears.
    view.onBikeNoChanged(scanBikeNoOrPoleNoOrBatteryNo);
    handleScanResult(scanBikeNoOrPoleNoOrBatteryNo, 1);
    AppMethodBeat.o(52921);
  }
}

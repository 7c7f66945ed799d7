/*
 * Gets a bike number for a scrap application, either from a strict-parse scan or from the manual
 * input screen. When scrapGuid is set, it first runs the server repeat check for that bike against
 * scrapGuid. Then finishWithBikeNo either returns the number to the caller, when the
 * request_bike_no extra was supplied, or starts the add-scrapped-bike screen, and in both cases
 * closes the scan screen. Scans arrive through onCodeParsed and manual entries through
 * handleResult, and both go through checkBikeRepeat.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.bikescrap.CheckBikeRepeatRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap.AddScrapedBikeActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ApplyScrapBikePresenterImpl extends BaseScanQRCodePresenterImpl {
    /**
     * Passed to InputCodeActivity and matched in handleResult to pick up the manually entered
     * number.
     */
    private static final int INPUT_CODE_REQUEST = 1001;

    /**
     * Only checked for emptiness. Its value decides between returning a result and opening the add
     * screen.
     */
    private String requestBikeNo;
    /**
     * When empty, checkBikeRepeat skips the server call and finishes at once.
     */
    private String scrapGuid;

    public ApplyScrapBikePresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
        AppMethodBeat.i(90669);
        // Set in the constructor rather than in handleIntent, so strict parsing is on even before
        // the intent is handled.
        setStrictParse(true);
        AppMethodBeat.o(90669);
    }

    private void checkBikeRepeat(final String bikeNo) {
        AppMethodBeat.i(90672);
        if (TextUtils.isEmpty(scrapGuid)) {
            finishWithBikeNo(bikeNo);
        } else {
            scanView.showLoading();
            new CheckBikeRepeatRequest().setBikeNo(bikeNo)
                    .setGuid(scrapGuid)
                    .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                        @Override
                        public void onSuccess(EmptyApiResponse response) {
                            AppMethodBeat.i(90666);
                            scanView.hideLoading();
                            finishWithBikeNo(bikeNo);
                            AppMethodBeat.o(90666);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            AppMethodBeat.i(90667);
                            // After the callback's own failure handling, showPermissionDialog is
                            // called, as the base class does after a parse error.
                            super.onFailed(errorCode, errorMsg);
                            scanView.showPermissionDialog();
                            AppMethodBeat.o(90667);
                        }
                    }).execute();
        }
        AppMethodBeat.o(90672);
    }

    private void finishWithBikeNo(String bikeNo) {
        AppMethodBeat.i(90674);
        if (TextUtils.isEmpty(requestBikeNo)) {
            AddScrapedBikeActivity.startAdd(context, bikeNo, scrapGuid);
        } else {
            Intent intent = new Intent();
            intent.putExtra("request_bike_no", bikeNo);
            // The result is set before the finish call below, so the caller receives RESULT_OK
            // with the number under "request_bike_no".
            scanView.setResult(Activity.RESULT_OK, intent);
        }
        scanView.finish();
        AppMethodBeat.o(90674);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(90676);
        // Results that are not OK are ignored, so a cancelled manual entry leaves the scan screen
        // open.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(90676);
            return;
        }
        // A null data intent is ignored. The manual number is checked exactly like a scanned one.
        if (requestCode == INPUT_CODE_REQUEST && data != null) {
            String bikeNo = data.getStringExtra("bikeNo");
            checkBikeRepeat(bikeNo);
        }
        AppMethodBeat.o(90676);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90670);
        super.handleIntent(intent);
        scanView.setCodeVisible(true);
        scanView.setConfirmEnabled(true);
        scanView.setStatusText(getStringById(R.string.scan_qr_code_loss_error));
        requestBikeNo = intent.getStringExtra("request_bike_no");
        scrapGuid = intent.getStringExtra("scrapGuid");
        // Logs a visit event each time handleIntent runs.
        UbtReporter.onEvent(context, BosUbtEvents.bikeScanCodeVisit);
        AppMethodBeat.o(90670);
    }

    @Override
    protected void onCodeParsed(String scannedCode) {
        AppMethodBeat.i(90671);
        // super records the code and updates the view before the repeat check starts.
        super.onCodeParsed(scannedCode);
        checkBikeRepeat(scannedCode);
        AppMethodBeat.o(90671);
    }

    @Override
    public void selectLockMode() {
        AppMethodBeat.i(90675);
        // The entered number returns through handleResult under INPUT_CODE_REQUEST.
        InputCodeActivity.startWithParams((Activity) context, 3, INPUT_CODE_REQUEST,
                "dealBikeType", String.valueOf(0));
        AppMethodBeat.o(90675);
    }

    @Override
    public void onRetry() {
        // Finishes with an empty bike number. With requestBikeNo set, the caller gets RESULT_OK
        // with an empty "request_bike_no"; otherwise the add screen starts with an empty number.
        // The click event is logged after finishWithBikeNo has already called finish.
        AppMethodBeat.i(90673);
        super.onRetry();
        finishWithBikeNo("");
        UbtReporter.onEvent(context, BosUbtEvents.bikeScanCodeDefectClick);
        AppMethodBeat.o(90673);
    }
}

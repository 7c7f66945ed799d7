/*
 * Handles the scan that submits a bike as qualified. handleIntent sets the screen text and reads
 * the bike type, onRetry sends CheckBikeOkCommand for scannedCode with that type, and onBikeReset
 * hides loading and offers one button to scan the next bike.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeResetView;
import com.cytavel.android.bos.bicycle.command.operating.CheckBikeOkCommand;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SubmitQualifiedScanPresenterImpl extends BaseScanQRCodePresenterImpl
        implements BikeResetView.BikeResetCallback {
    private int bikeType;

    public SubmitQualifiedScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91177);
        view.setStatusText(getStringById(R.string.btn_scan_submit_qualified));
        view.setSubtitle(getStringById(R.string.info_submit_qualified));
        // Parsed once here and reused by every onRetry call.
        bikeType = DecimalUtils.parseIntValue(intent.getStringExtra("bikeType"));
        AppMethodBeat.o(91177);
    }

    @Override
    public void onRetry() {
        AppMethodBeat.i(91178);
        // Reads scannedCode at call time, so that field must already hold the bike's code; this
        // presenter receives the result.
        new CheckBikeOkCommand(context, scannedCode, true, bikeType, SubmitQualifiedScanPresenterImpl.this).execute();
        AppMethodBeat.o(91178);
    }

    @Override
    public void onBikeReset() {
        AppMethodBeat.i(91179);
        view.hideLoading();
        // Only the neutral action is set, and it resets the scanner for the next bike.
        view.showAlert("", getStringById(R.string.msg_submit_qualified_success),
                "", getStringById(R.string.msg_scan_next_bike), "", null, null, new AlertView.NeutralAction() {
                    @Override
                    public void onNeutral() {
                        AppMethodBeat.i(91176);
                        resetScanState();
                        AppMethodBeat.o(91176);
                    }
                });
        AppMethodBeat.o(91179);
    }
}

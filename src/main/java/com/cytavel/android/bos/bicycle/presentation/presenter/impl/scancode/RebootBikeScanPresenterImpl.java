/*
 * Presenter for rebooting a bike from its scanned code. Parsing the scan is left to the base
 * class. onRetry sends RebootBikeCommand for the current scannedCode and records a toolbox-restart
 * analytics event. Once the server confirms, onConfirmed resets the scanner for the next bike, and
 * failures also put the error text in the footer.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.reboot.RebootBikeCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.confirmation.ConfirmationCommand;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootBikeScanPresenterImpl extends BaseScanQRCodePresenterImpl implements ConfirmationCommand.ConfirmationCallback {

    public RebootBikeScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view, 1, true);
    }

    @Override
    protected void handleFailure(int errorCode, String errorMsg, boolean trace) {
        AppMethodBeat.i(91081);
        super.handleFailure(errorCode, errorMsg, trace);
        // Adds the error text to the footer on top of the base class's failure handling.
        view.setFooter(errorMsg);
        AppMethodBeat.o(91081);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91078);
        super.handleIntent(intent);
        view.setStatusText(getStringById(R.string.title_reboot_bike));
        AppMethodBeat.o(91078);
    }

    @Override
    public void onRetry() {
        AppMethodBeat.i(91079);
        view.registerSensor();
        // Uses whatever code the base class last stored in scannedCode; the result returns through
        // onConfirmed.
        new RebootBikeCommand(context, scannedCode, this).execute();
        UbtReporter.record(context, BosUbtEvents.bikeToolboxRestartClick);
        AppMethodBeat.o(91079);
    }

    @Override
    public void onConfirmed() {
        AppMethodBeat.i(91080);
        resetScanState();
        view.initBeepSound();
        AppMethodBeat.o(91080);
    }
}

/*
 * Presenter for a scan screen that turns a scanned or typed accessory code into an accessory
 * detail page. handleIntent first runs the base setup and then restyles the shared lock-mode view
 * for accessory scanning. A parsed code, or a non-empty code passed to setLockCode, is wrapped in
 * an AccessoryDetail as its guid and handed to AccessoryNavigator, and then the screen closes.
 * onRetry leaves scanning for the accessory income search screen instead, and also closes the
 * screen.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.AccessoryNavigator;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryIncomeSearchActivity;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PickupAccessoryScanPresenterImpl extends BaseScanQRCodePresenterImpl {

    public PickupAccessoryScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        // Passes 1 and true to the base constructor; their meaning is defined in
        // BaseScanQRCodePresenterImpl, and RebootBikeScanPresenterImpl passes the same pair.
        super(context, view, 1, true);
    }

    @Override
    protected void handleFailure(int errorCode, String errorMsg, boolean trace) {
        AppMethodBeat.i(91048);
        super.handleFailure(errorCode, errorMsg, trace);
        AppMethodBeat.o(91048);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(91045);
        super.handleIntent(intent);
        // Runs after super.handleIntent so these settings replace whatever the base class applied:
        // the warning is cleared, and the accessory hint text and a transparent lock image are
        // set.
        view.setWarning(null);
        view.setSubtitle(ResourceUtils.getString(R.string.accessory_scan_hint));
        view.setHintRes(ResourceUtils.getColor(R.color.color_white_bg));
        view.setContainerHeight(ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H3));
        view.setStatusText(ResourceUtils.getString(R.string.accessory_scan_action));
        view.setLockImage(new ColorDrawable(ResourceUtils.getColor(android.R.color.transparent)));
        view.setConfirmEnabled(true);
        view.setMargins(0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.padding_40), 0);
        view.setTipVisible(false);
        AppMethodBeat.o(91045);
    }

    @Override
    protected void onCodeParsed(String code) {
        AppMethodBeat.i(91047);
        super.onCodeParsed(code);
        AccessoryDetail accessoryDetail = new AccessoryDetail();
        // Only the guid is filled in, and the code string is used exactly as received.
        accessoryDetail.setAccessoryGuid(code);
        AccessoryNavigator.openByModuleCode(context, accessoryDetail);
        // Closes the scan screen once the detail page has been opened.
        view.finish();
        AppMethodBeat.o(91047);
    }

    @Override
    public void setLockCode(String input) {
        AppMethodBeat.i(91049);
        // Empty or null input resets the scanner rather than opening a detail page with a blank
        // guid.
        if (TextUtils.isEmpty(input)) {
            resetScanState();
        } else {
            try {
                // The code is stored in the shared scannedCode field before it is handled; a
                // QRCodeParseError raised while handling it is shown as an error and followed by
                // the permission dialog.
                scannedCode = input;
                onCodeParsed(scannedCode);
            } catch (QRCodeParseError qrCodeParseError) {
                view.showError(qrCodeParseError.getMessage());
                view.showPermissionDialog();
            }
        }
        AppMethodBeat.o(91049);
    }

    @Override
    public void onRetry() {
        AppMethodBeat.i(91046);
        super.onRetry();
        AccessoryIncomeSearchActivity.openActivity(context);
        view.finish();
        AppMethodBeat.o(91046);
    }

}

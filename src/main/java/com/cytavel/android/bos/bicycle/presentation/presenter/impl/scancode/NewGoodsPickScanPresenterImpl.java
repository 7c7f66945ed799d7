/*
 * Scans an accessory code and returns it directly to the calling screen. handleIntent lays out the
 * scan view. Each parsed or typed code then comes back as an OK result and the page closes. Typed
 * entry goes through setLockCode, which reuses onCodeParsed.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewGoodsPickScanPresenterImpl extends BaseScanQRCodePresenterImpl {

    public NewGoodsPickScanPresenterImpl(Context context, LockModeContract.LockModeView view) {
        super(context, view, 1, true);
    }

    @Override
    protected void handleFailure(int type, String message, boolean might) {
        AppMethodBeat.i(90869);
        super.handleFailure(type, message, might);
        AppMethodBeat.o(90869);
    }

    /**
     * Replaces the lock image with a transparent drawable, enables confirm and hides the tip;
     * nothing here contacts a server.
     */
    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(90866);
        super.handleIntent(intent);

        view.setWarning(null);
        view.setSubtitle(ResourceUtils.getString(R.string.accessory_scan_hint));
        view.setHintRes(ResourceUtils.getColor(R.color.color_white_bg));
        view.setContainerHeight(ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H3));
        view.setStatusText(ResourceUtils.getString(R.string.accessory_scan_action));
        view.setLockImage(new ColorDrawable(ResourceUtils.getColor(android.R.color.transparent)));

        view.setConfirmEnabled(true);
        view.setMargins(0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.padding_40), 0);
        view.setTipVisible(false);
        AppMethodBeat.o(90866);
    }

    /**
     * The superclass parsing is the only check, so any code that reaches this point ends the page.
     */
    @Override protected void onCodeParsed(String qrCode) {
        AppMethodBeat.i(90868);
        super.onCodeParsed(qrCode);
        Intent intent = new Intent();
        intent.putExtra("scan_goods_detail", qrCode);
        // The raw code travels under the "scan_goods_detail" extra.
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(90868);
    }

    @Override
    public void setLockCode(String lockNo) {
        AppMethodBeat.i(90870);
        // An empty entry resets scanning instead of returning an empty result.
        if (TextUtils.isEmpty(lockNo)) {
            resetScanState();
        } else {
            try {
                // Stored in the inherited field so it matches the value passed on.
                scannedCode = lockNo;
                onCodeParsed(scannedCode);
            } catch (QRCodeParseError e) {
                view.showError(e.getMessage());
                view.showPermissionDialog();
            }
        }
        AppMethodBeat.o(90870);
    }

    @Override
    public void onRetry() {
        AppMethodBeat.i(90867);
        super.onRetry();
        // Retry closes the page with result code 200 and no data, unlike the OK result of a parsed
        // code.
        view.setResult(200);
        view.finish();
        AppMethodBeat.o(90867);
    }
}

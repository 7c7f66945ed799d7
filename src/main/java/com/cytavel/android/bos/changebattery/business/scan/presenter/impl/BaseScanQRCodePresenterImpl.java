/*
 * Base presenter for QR scanning screens that turns a raw scan into a code and hands it to
 * subclasses through onCodeParsed. attachScanView first passes the result to the handleResult
 * hook. It then either keeps the content as it is or runs it through ScanCodeParser, and stores
 * the outcome in code. Parse errors and request failures both end by asking the view to restart
 * scanning, so the camera keeps looking after either kind of failure.
 */
package com.cytavel.android.bos.changebattery.business.scan.presenter.impl;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Bitmap;

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions;
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter;
import com.cytavel.android.bos.changebattery.business.scan.qrcode.ScanCodeParser;
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult;
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;

public abstract class BaseScanQRCodePresenterImpl extends AbsLifeMustLoginPresenter implements ScanPresenter {

    /**
     * Holds the last accepted code; it is overwritten on each successful parse and left unchanged
     * when parsing throws.
     */
    protected String code;

    private ScanActions actions;

    public BaseScanQRCodePresenterImpl(Context context, ScanActions scanActions, LifecycleOwner lifecycleOwner) {
        super(context, scanActions, lifecycleOwner);
        this.actions = scanActions;
    }

    protected void handleResult(int type, String text, Bitmap bitmap) {
    }

    protected void handleFailure(int what, String msg, boolean needHandleFailure) {
        super.onFailed(what, msg);
        this.actions.restartScan();
    }

    @Override
    public void attachScanView(final ScanResult scanResult) {
        handleResult(scanResult.getType(), scanResult.getContent(), scanResult.getBitmap());
        try {
            // Status carries the scan format copied in GroupScanCodeView.onScanResult; for formats
            // 2 and 3 the text is used as-is and skips the parser.
            if (scanResult.getStatus() == 2 || scanResult.getStatus() == 3) {
                code = scanResult.getContent();
            } else {
                code = ScanCodeParser.parseCode(scanResult.getContent());
            }
            onCodeParsed(code);
        } catch (QRCodeParseError e) {
            actions.showError(e.getMessage());
            actions.restartScan();
        }
    }

    @Override
    public void onFailed(int what, String msg) {
        handleFailure(what, msg, true);
    }

    protected abstract void onCodeParsed(String code);

    protected void onMapLoaded() {
        actions.restartScan();
    }

}

/*
 * Turns a raw scan state from the scanner view into a bike code and hands it to a subclass through
 * submitScan. setScanView first passes the scan type, raw text and preview bitmap to the
 * onBitmapScanned hook. It then reads the text according to the convertCode and codeType settings
 * that subclasses set beforehand. A parse error shows its message and restarts the scan instead of
 * submitting. Failures go through handleFailure, which reports to the login-aware parent and then
 * restarts the scanner.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.recycle;

import android.content.Context;
import android.graphics.Bitmap;

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.ScanQrCodeActions;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.ScanQrCodeView;
import com.cytavel.android.bos.business.changebattery.implement.business.scanview.ScanState;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;

public abstract class BaseScanPresenter extends LoginAwarePresenter implements ScanQrCodeView {
    private int codeType = 1;
    private boolean convertCode = false;
    private String scanResult;
    private ScanQrCodeActions view;

    protected void onBitmapScanned(int i, String str, Bitmap bitmap) {
    }

    protected abstract void submitScan(String str);

    public BaseScanPresenter(Context context, ScanQrCodeActions scanQrCodeActions) {
        super(context, scanQrCodeActions);
        this.view = scanQrCodeActions;
    }

    protected void setConvertCode(boolean z) {
        this.convertCode = z;
    }

    protected void setCodeType(int i) {
        this.codeType = i;
    }

    @Override
    public void onFailed(int i, String str) {
        handleFailure(i, str, true);
    }

    protected void handleFailure(int i, String str, boolean z) {
        super.onFailed(i, str);
        this.view.restartScan(z);
    }

    @Override
    public void setScanView(ScanState scanState) {
        onBitmapScanned(scanState.getScanType(), scanState.getQrCode(), scanState.getPreviewBitmap());
        try {
            // With a retry count of 2 or 3 the raw text is used unparsed; otherwise convertCode
            // chooses between extraction by codeType and plain extraction. The result is kept in
            // scanResult before submitScan runs.
            this.scanResult = (scanState.getRetryCount() == 2 || scanState.getRetryCount() == 3) ? scanState.getQrCode() : this.convertCode ? QrCodeParser.parser.extractCodeByType(scanState.getQrCode(), this.codeType) : QrCodeParser.parser.extractCode(scanState.getQrCode());
            submitScan(this.scanResult);
        } catch (QRCodeParseError e) {
            this.view.showError(e.getMessage());
            this.view.restartScan();
        }
    }
}

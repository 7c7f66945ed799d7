/*
 * Turns ScanCodeView results into codes and hands them to subclasses. startScan enables scanning
 * in the shared ScanManager options and registers the presenter as the result and torch listener.
 * Each result then goes through onScanResult, which parses the text with QrCodeParser and passes
 * the code to setCode, the hook subclasses override. A parse failure shows its message on the view
 * and resets the scanner, and an empty result goes to onScanEmpty.
 */
package com.cytavel.supply.mainlogistics.scan.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.scancodev2.ScanCodeView;
import com.cytavel.scancodev2.ScanManager;
import com.cytavel.scancodev2.model.ScanResult;
import com.cytavel.supply.mainlogistics.R;
import com.cytavel.supply.mainlogistics.scan.util.QrCodeParser;

public abstract class BaseScanQRCodePresenterImpl extends AbstractPresenter implements ScanCodeView.ScanResultListener, ScanCodeView.ToggleLightListener, ExtendedScanPresenter {

    protected String code;
    protected int actionCode = 1;
    protected boolean parseByKeys = false;
    private boolean bikeNoOnly = false;
    /**
     * These keys are used only when parseByKeys is true. Unlike QrCodeParser.parseCode they leave
     * out URL_QUERY_PARAM_MICROMOTO_CODE, so a URL carrying only that key is rejected with
     * notNormalBikeMessage.
     */
    private String[] paramKeys = {QrCodeParser.URL_QUERY_PARAM_NORMAL_CODE, QrCodeParser.URL_QUERY_PARAM_MANAGER_CODE, QrCodeParser.URL_QUERY_PARAM_NEWCAR_CODE};
    private String notNormalBikeMessage = ResourceUtils.getString(R.string.business_supply_scan_is_not_normal_bike_can_not_operation);
    protected ExtendedScanView scanView;

    public BaseScanQRCodePresenterImpl(Context context, ExtendedScanView view) {
        super(context, view);
        this.scanView = view;
    }

    protected ExtendedScanView getView() {
        return scanView;
    }

    protected void onCodeParsed(String code) {

    }

    protected void onScanEmpty() {
        scanView.resetScan();
    }

    /**
     * The base version only stores the code; rawCode is the unparsed scan text, kept for overrides
     * that need it.
     */
    protected void setCode(String code, String rawCode) {
        this.code = code;
    }

    protected void setParseByKeys(boolean by) {
        this.parseByKeys = by;
    }

    @Override
    public void onScanStart() {

    }

    @Override
    public void onScanStop() {

    }

    @Override
    public void onScanResult(ScanResult scanResult) {
        if (scanResult != null && !TextUtils.isEmpty(scanResult.getText())) {
            try {
                // In this mode a 13- or 15-character code goes straight to onCodeParsed and skips
                // setCode. Otherwise control falls through to the normal parse below, and a parse
                // error thrown inside parseValidCode lands in the same catch.
                if (bikeNoOnly) {
                    String bikeNo = QrCodeParser.parseValidCode(scanResult.getText());
                    if (!TextUtils.isEmpty(bikeNo)) {
                        onCodeParsed(bikeNo);
                        return;
                    }
                }
                // Example: for a URL on SHORT_URL_HOST carrying n=A and m=B, parseCode returns A
                // because the n key is checked first.
                code = parseByKeys ?
                        QrCodeParser.parseCodeByKeys(scanResult.getText(), notNormalBikeMessage,
                                paramKeys) : QrCodeParser.parseCode(scanResult.getText());
                setCode(code, scanResult.getText());
            } catch (QRCodeParseError e) {
                // The error goes to the view directly, not through this presenter's showError, so
                // loading is not hidden and setScanEnabled is not called.
                scanView.showError(e.getMessage());
                scanView.resetScan();
            }
        } else {
            onScanEmpty();
        }
    }

    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }

    @Override
    public void onToggleChange(boolean toggle) {

    }

    @Override
    public void startScan(Intent intent) {
        ScanManager.getInstance().getOptions().isEnableScan = true;
        scanView.setScanResultListener(this);
        scanView.setToggleLightListener(this);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

    }

    protected void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    @Override
    public void showError(int requestCode, String errorMessage) {
        showErrorAndReset(requestCode, errorMessage, true);
    }

    protected void showErrorAndReset(int requestCode, String errorMessage, boolean need) {
        // super.showError hides loading and shows the message on the same object as scanView. The
        // need flag then decides whether scanning resumes, and showError always passes true.
        super.showError(requestCode, errorMessage);
        scanView.setScanEnabled(need);
    }
}

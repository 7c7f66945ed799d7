/*
 * Shared presenter for scan screens. setLockCode takes the raw scanned content, parses it into a
 * code and passes it to onCodeParsed, which subclasses override to act on the code.
 * preParseEnabled first tries a bike-number parse and sends hits to onPreParsed. strictParse
 * chooses between a checking parse that uses allowedPrefixes and notNormalMessage and a plain
 * value parse. Parse errors are shown on the view. The other LockModeContract methods are empty
 * here so that subclasses override only what they need.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scancode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.helper.QrCodeParser;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lockmode.LockModeContract;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;

public abstract class BaseScanQRCodePresenterImpl extends AbstractMustLoginPresenterImpl implements LockModeContract {
    protected String scannedCode;
    protected int codeType = 1;
    protected boolean strictParse = false;
    /**
     * When true, setLockCode tries QrCodeParser.parseBikeNumber before the normal parse.
     */
    private boolean preParseEnabled = false;
    /**
     * Prefixes accepted by the strict parse. setAllowedPrefixes replaces the whole array rather
     * than adding to it.
     */
    private String[] allowedPrefixes = new String[]{"n", "m", "u"};
    /**
     * Resolved from resources at construction and passed to the strict parse as its error text.
     */
    private String notNormalMessage = ResourceUtils.getString(R.string.is_not_normal_bike_can_not_operation);
    protected LockModeContract.LockModeView scanView;
    /** The same view under the names the subclasses use. */
    protected LockModeContract.LockModeView view;
    protected LockModeContract.LockModeView lockModeView;

    /**
     * Leaves strictParse and preParseEnabled false, so scans use the plain value parse unless a
     * subclass changes that.
     */
    public BaseScanQRCodePresenterImpl(Context context, LockModeContract.LockModeView lockModeView) {
        super(context, lockModeView);
        this.scanView = lockModeView;
        this.view = lockModeView;
        this.lockModeView = lockModeView;
    }

    public BaseScanQRCodePresenterImpl(Context context, LockModeContract.LockModeView lockModeView, int codeType, boolean strictParse) {
        super(context, lockModeView);
        this.scanView = lockModeView;
        this.view = lockModeView;
        this.lockModeView = lockModeView;
        this.codeType = codeType;
        this.strictParse = strictParse;
    }

    public BaseScanQRCodePresenterImpl(Context context, LockModeContract.LockModeView lockModeView, boolean preParseEnabled) {
        super(context, lockModeView);
        this.scanView = lockModeView;
        this.view = lockModeView;
        this.lockModeView = lockModeView;
        this.preParseEnabled = preParseEnabled;
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
    }

    protected void handleFailure(int errorCode, String errorMsg, boolean reset) {
        // Calls the parent's onFailed directly, not this class's override. Because that override
        // calls handleFailure, using it here would recurse without end.
        super.onFailed(errorCode, errorMsg);
        scanView.setStatusVisible(reset);
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onRetry() {

    }

    public void setAllowedPrefixes(String... allowedPrefixes) {
        this.allowedPrefixes = allowedPrefixes;
    }

    /**
     * Default handling: stores the code, enables confirm, marks the mode as selected and shows the
     * code in the warning text. Subclasses that call super get this view update.
     */
    protected void onCodeParsed(String scannedCode) {
        this.scannedCode = scannedCode;
        scanView.setConfirmEnabled(true);
        scanView.setModeSelected(true);
        scanView.setWarning(scannedCode);
    }

    @Override
    public void selectLockMode() {
    }

    public void setNotNormalMessage(String notNormalMessage) {
        this.notNormalMessage = notNormalMessage;
    }

    @Override
    public void onConfirm2() {
    }

    @Override
    public void onCancel3() {
    }

    protected void setStrictParse(boolean strictParse) {
        this.strictParse = strictParse;
    }

    public void setPreParseEnabled(boolean preParseEnabled) {
        this.preParseEnabled = preParseEnabled;
    }

    protected void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    @Override
    public void setLockCode(String content) {
        // Null or empty content resets the controls instead of parsing.
        if (TextUtils.isEmpty(content)) {
            resetScanState();
            return;
        }
        try {
            if (preParseEnabled) {
                String bikeNo = QrCodeParser.parseBikeNumber(content);
                // A non-empty pre-parse result ends the method through onPreParsed. An empty
                // result falls through to the normal parse below.
                if (!TextUtils.isEmpty(bikeNo)) {
                    onPreParsed(bikeNo);
                    return;
                }
            }
            // For example, with strictParse true and the default prefixes, a code whose prefix is
            // not "n", "m" or "u" makes the strict parse throw with notNormalMessage, which is
            // caught below.
            scannedCode = strictParse ? QrCodeParser.parseQrCodeParamOrThrow(content, notNormalMessage, allowedPrefixes) : QrCodeParser.parseQrCodeValue(content);
            onCodeParsed(scannedCode);
        } catch (QRCodeParseError e) {
            // The error message is shown, then showPermissionDialog is called; onCodeParsed does
            // not run.
            scanView.showError(e.getMessage());
            scanView.showPermissionDialog();
        }
    }

    @Override
    public void setLockEnabled(boolean enabled) {

    }

    @Override
    public void onLockSelected() {

    }

    @Override
    public void openLockList() {

    }

    @Override
    public void resetLock() {
    }

    @Override
    public void showHelp() {

    }

    @Override
    public void toggleMode() {

    }

    @Override
    public void scanLock() {

    }

    @Override
    public void unlock() {

    }

    @Override
    public void lockBike() {

    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        handleFailure(errorCode, errorMsg, true);
    }

    /**
     * No-op by default, so enabling pre-parsing without overriding this drops recognised bike
     * numbers, because setLockCode returns after calling it.
     */
    protected void onPreParsed(String content) {
    }

    /**
     * Disables confirm, clears the mode selection and calls showPermissionDialog. It is used for
     * empty input here and by subclasses before they reuse the screen.
     */
    protected void resetScanState() {
        scanView.setConfirmEnabled(false);
        scanView.setModeSelected(false);
        scanView.showPermissionDialog();
    }
}

/*
 * Serves as the shared base for scan presenters: it takes each scanned string, turns it into a
 * bike number and shows it on the scan UI. onCodeScanned either parses locally through decodeCode
 * or, when code typing is on, first asks the server for the bike's type in checkBikeNoType. If
 * that check fails or returns no type, it falls back to local parsing. Both paths store the number
 * in scanResult before calling onCodeResolved, which subclasses override to act on it. Parse
 * errors are shown and scanning restarts; empty scans only reset the UI.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.scan.model.bean.BikeNoTypeCheckResult;
import com.cytavel.android.bos.scenicspot.business.scan.model.request.BikeNoTypeCheckRequest;
import com.cytavel.android.bos.scenicspot.business.scan.model.respones.BikeNoTypeCheckResponse;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.helper.ScenicQrParser;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.helper.AsyncBikeNoType;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class BaseScanPresenter extends LoginRequiredPresenter implements ScanView {
    /**
     * Expected bike type for the server check. It starts at 0 and no shown code changes it, so the
     * per-type match branch in checkBikeNoType runs only for the values 1 or 3.
     */
    @AsyncBikeNoType
    private int bikeType = 0;
    private boolean checkBikeType = true;
    /**
     * Type passed to parseQrCodeByType when useCodeType is on; subclasses set it in their
     * constructor.
     */
    protected int codeType = 11;
    protected String scanResult;
    protected ScanViewUi scanUi;
    /**
     * Turns on both the server type check and type-aware parsing; when false, plain parseQrCode is
     * used.
     */
    protected boolean useCodeType = false;

    public BaseScanPresenter(Context context, ScanViewUi view) {
        super(context, view);
        this.scanUi = view;
    }

    @Override
    public void onStateChanged(boolean z) {
    }

    @Override
    public void onTorchChanged(boolean z) {
    }

    @Override
    public void onBeforeScan() {
    }

    @Override
    public void onScanStart() {
    }

    @Override
    public void onScanStop() {
    }

    @Override
    public void onScanPause() {
    }

    @Override
    public void onScanResume() {
    }

    @Override
    public void onScanFinish() {
    }

    @Override
    public void onScanDestroy() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Default handling stores the number, then reveals the result and action areas with the number
     * shown. Callers set scanResult before this runs, so overriders may read the field instead of
     * the argument.
     */
    protected void onCodeResolved(String scanCode) {
        this.scanResult = scanCode;
        this.scanUi.setResultVisible(true);
        this.scanUi.setActionVisible(true);
        this.scanUi.setCodeText(scanCode);
    }

    protected void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    protected void setUseCodeType(boolean useCodeType) {
        this.useCodeType = useCodeType;
    }

    @Override
    public void onCodeScanned(final String code) {
        // A null or empty scan hides any earlier result and restarts scanning without parsing.
        if (TextUtils.isEmpty(code)) {
            resetScanState();
            return;
        }
        try {
            if (this.useCodeType && this.checkBikeType) {
                checkBikeNoType(code);
            } else {
                decodeCode(code);
            }
        } catch (QRCodeParseError e) {
            this.scanUi.showError(e.getMessage());
            this.scanUi.restartScanning();
        }
    }

    @Override
    public void onFailed(int i, String str) {
        reportError(i, str, true);
    }

    /**
     * After the inherited failure handling, z is passed to setScanning; onFailed passes true.
     */
    protected void reportError(int i, String str, boolean z) {
        super.onFailed(i, str);
        this.scanUi.setScanning(z);
    }

    protected void resetScanState() {
        this.scanUi.setResultVisible(false);
        this.scanUi.setActionVisible(false);
        this.scanUi.restartScanning();
    }

    private void decodeCode(String str) {
        try {
            // For example, with useCodeType on and codeType 11 the string is parsed as type 11;
            // otherwise the generic parser is used.
            if (this.useCodeType) {
                this.scanResult = ScenicQrParser.parseQrCodeByType(str, this.codeType);
            } else {
                this.scanResult = ScenicQrParser.parseQrCode(str);
            }
            onCodeResolved(this.scanResult);
        } catch (QRCodeParseError e) {
            this.scanUi.showError(e.getMessage());
            this.scanUi.restartScanning();
        }
    }

    private void checkBikeNoType(final String str) throws QRCodeParseError {
        this.scanUi.showLoading();
        // The number is parsed before the request, so an unparsable code throws to onCodeScanned
        // and no network call is made.
        final String bikeNo = ScenicQrParser.parseQrCode(str);
        new BikeNoTypeCheckRequest(bikeNo).buildCmd(this.context, new ApiCallbackAdapter(this) {
            @Override
            public boolean handleFailure(BaseApiResponse response) {
                AppMethodBeat.i(3132);
                // The base-typed overrides cast the response and delegate to the typed overloads,
                // which hold the logic.
                boolean handled = handleFailure((BikeNoTypeCheckResponse) response);
                AppMethodBeat.o(3132);
                return handled;
            }

            public boolean handleFailure(BikeNoTypeCheckResponse bikeNoTypeCheckResponse) {
                AppMethodBeat.i(3130);
                BaseScanPresenter.this.scanUi.hideLoading();
                // A failed type check does not block the scan: the code is parsed locally, just as
                // when typing is off, and returning true marks the failure as handled.
                BaseScanPresenter.this.decodeCode(str);
                AppMethodBeat.o(3130);
                return true;
            }

            @Override
            public void handleSuccess(BaseApiResponse response) {
                AppMethodBeat.i(3133);
                handleSuccess((BikeNoTypeCheckResponse) response);
                AppMethodBeat.o(3133);
            }

            public void handleSuccess(BikeNoTypeCheckResponse bikeNoTypeCheckResponse) {
                AppMethodBeat.i(3131);
                BaseScanPresenter.this.scanUi.hideLoading();
                BikeNoTypeCheckResult data = bikeNoTypeCheckResponse.getData();
                // No data, or a business type of -1, leaves the decision to the local parse.
                if (data == null || data.getBusinessType() == -1) {
                    BaseScanPresenter.this.decodeCode(str);
                    AppMethodBeat.o(3131);
                    return;
                }
                // With an expected bike type the scanned bike must match it; otherwise any supported type is accepted
                if (BaseScanPresenter.this.bikeType == 3 || BaseScanPresenter.this.bikeType == 1) {
                    if (data.getBusinessType() != BaseScanPresenter.this.bikeType) {
                        switch (BaseScanPresenter.this.bikeType) {
                            case 1:
                                BaseScanPresenter.this.scanUi.showError("");
                                break;
                            case 3:
                                BaseScanPresenter.this.scanUi.showError("");
                                break;
                        }
                    } else {
                        BaseScanPresenter.this.scanResult = bikeNo;
                        BaseScanPresenter.this.onCodeResolved(BaseScanPresenter.this.scanResult);
                    }
                } else if (!ScenicQrParser.isValidBikeNoType(data.getBusinessType())) {
                    BaseScanPresenter.this.scanUi.showError("");
                } else {
                    BaseScanPresenter.this.scanResult = bikeNo;
                    BaseScanPresenter.this.onCodeResolved(BaseScanPresenter.this.scanResult);
                }
                AppMethodBeat.o(3131);
            }
        }).execute();
    }
}

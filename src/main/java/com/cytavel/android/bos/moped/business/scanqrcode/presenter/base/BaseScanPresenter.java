/*
 * Base presenter for scan screens: it takes a finished QR result, extracts a vehicle code and
 * passes it to the subclass through onScanSuccessAction. scanQRCodeFinish chooses the path:
 * results of type 2 or 3 are stored as they are, and other results are checked either remotely
 * through BikeNoTypeCheckService or locally with RideHelper. The remote check falls back to the
 * local check when the server returns no data or business type -1. The fields scanBikeQrCodeType,
 * checkQrCodeType, asyncCheck and asyncCheckType steer these paths and should be set before a scan
 * completes. A local parse failure shows its message on the ScanView and restarts scanning.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.presenter.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.scanqrcode.model.BikeNoTypeCheckRequest;
import com.cytavel.android.bos.moped.business.scanqrcode.model.BikeNoTypeCheckResult;
import com.cytavel.android.bos.moped.business.scanqrcode.model.BikeNoTypeCheckService;
import com.cytavel.android.bos.moped.business.scanqrcode.model.config.helper.AsyncBikeNoType;
import com.cytavel.android.bos.moped.business.scanqrcode.model.config.helper.RideHelper;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.inter.base.ScanResultPresenter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.ScanView;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.ScanCodeResult;
import com.cytavel.android.bos.moped.service.ServiceLocator;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.cytavel.networking.http.core.HiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseScanPresenter extends BaseLoginPresenter
        implements ScanResultPresenter {

    private static final long DEFAULT_FAST_SCAN_TIME = 5000;

    /**
     * Last extracted code; it is set just before onScanSuccessAction is called, or to the raw
     * result for result types 2 and 3.
     */
    protected String bikeNoScan;

    private ScanView view;

    private BikeNoTypeCheckService service;

    /**
     * Type passed to RideHelper.decodeSpecialBikeCodeFromUrl during the local check; the default 3
     * equals IRideHelper.ELECTRIC_BIKE.
     */
    private int scanBikeQrCodeType = 3;

    /**
     * When true, the local check enforces scanBikeQrCodeType and the remote check is allowed to
     * run. When false, any known code parameter is accepted locally and the remote check is
     * skipped.
     */
    private boolean checkQrCodeType = true;

    private boolean asyncCheck = true;

    /**
     * With 0 the server's type only has to be a known AsyncBikeNoType; with 1 or 3 it must match
     * this value exactly.
     */
    @AsyncBikeNoType
    private int asyncCheckType = 0;

    private long lastClickTime;

    public BaseScanPresenter(Context paramContext, ScanView paramScanView) {
        super(paramContext, paramScanView);
        this.service = ServiceLocator.INSTANCE.getService(BikeNoTypeCheckService.class);
        this.view = paramScanView;
    }

    /**
     * paramInt becomes scanBikeQrCodeType and paramBoolean becomes checkQrCodeType; the other
     * constructor keeps the defaults 3 and true.
     */
    public BaseScanPresenter(Context paramContext, ScanView paramScanView, int paramInt, boolean paramBoolean) {
        super(paramContext, paramScanView);
        this.service = ServiceLocator.INSTANCE.getService(BikeNoTypeCheckService.class);
        this.view = paramScanView;
        this.scanBikeQrCodeType = paramInt;
        this.checkQrCodeType = paramBoolean;
    }

    /**
     * Shows loading, extracts the code with the permissive decoder and then asks the server for
     * the code's business type. The decoder can throw QRCodeParseError to the caller before any
     * request is sent. Every callback path hides the loading first.
     */
    private void asyncCheckCodeType(final ScanCodeResult paramScanCodeResult) {

        this.view.showLoading();
        final String bikeNo = RideHelper.decodeBikeCodeFromUrl(paramScanCodeResult.getResult());
        this.service.checkBikeNoType(new BikeNoTypeCheckRequest(bikeNo)).enqueue(new Callback<HiResponse<BikeNoTypeCheckResult>>() {
            @Override
            public void onFailure(Call<HiResponse<BikeNoTypeCheckResult>> call, Throwable throwable) {
                // AppMethodBeat.i and AppMethodBeat.o bracket each callback for Matrix method
                // tracing, and every return path closes with the same id.
                AppMethodBeat.i(46316);
                BaseScanPresenter.this.view.hideLoading();
                BaseScanPresenter.this.view.showError("网络异常，请稍后重试");
                AppMethodBeat.o(46316);
            }

            @Override
            public void onResponse(Call<HiResponse<BikeNoTypeCheckResult>> call, Response<HiResponse<BikeNoTypeCheckResult>> response) {

                AppMethodBeat.i(46315);
                BaseScanPresenter.this.view.hideLoading();
                // A non-200 HTTP status, a missing body and a non-zero business code each end the
                // flow with an error message; scanning is not restarted on these paths.
                if (response.code() != 200) {
                    BaseScanPresenter.this.view.showError("网络异常，请稍后重试");
                    AppMethodBeat.o(46315);
                    return;
                }
                HiResponse<BikeNoTypeCheckResult> hiResponse = response.body();
                if (hiResponse == null) {
                    BaseScanPresenter.this.view.showError("网络异常，请稍后重试");
                    AppMethodBeat.o(46315);
                    return;
                }
                BikeNoTypeCheckResult data = hiResponse.getData();
                if (hiResponse.getCode() != 0) {
                    BaseScanPresenter.this.view.showError(TextUtils.isEmpty(hiResponse.getMsg()) ? "网络异常，请稍后重试" : hiResponse.getMsg());
                    AppMethodBeat.o(46315);
                    return;
                }
                // No data, or type -1, means the server did not classify the code, so the local
                // RideHelper rules decide instead.
                if ((data == null) || (data.getBusinessType() == -1)) {
                    BaseScanPresenter.this.localCheckCodeType(paramScanCodeResult);
                    AppMethodBeat.o(46315);
                    return;
                }
                // Example: with asyncCheckType 3, a server type of 3 accepts bikeNo, while a
                // server type of 1 shows "非有桩车，无法处理".
                if ((BaseScanPresenter.this.asyncCheckType == 3) || (BaseScanPresenter.this.asyncCheckType == 1)) {
                    if (data.getBusinessType() == BaseScanPresenter.this.asyncCheckType) {
                        BaseScanPresenter.this.bikeNoScan = bikeNo;
                        BaseScanPresenter.this.onScanSuccessAction(BaseScanPresenter.this.bikeNoScan);
                    } else {
                        switch (BaseScanPresenter.this.asyncCheckType) {
                            default:
                                break;
                            case 1:
                                BaseScanPresenter.this.view.showError("非景区车，无法处理");
                                break;
                            case 3:
                                BaseScanPresenter.this.view.showError("非有桩车，无法处理");
                        }
                    }
                } else {
                    // With no specific type required, any type that AsyncBikeNoType recognises is
                    // accepted.
                    if (!AsyncBikeNoType.Companion.isAsyncBikeNoType(data.getBusinessType())) {
                        BaseScanPresenter.this.view.showError("无法处理");
                    } else {
                        BaseScanPresenter.this.bikeNoScan = bikeNo;
                        BaseScanPresenter.this.onScanSuccessAction(BaseScanPresenter.this.bikeNoScan);
                    }
                }
                AppMethodBeat.o(46315);
            }
        });
    }

    /**
     * Uses the strict, type-bound decoder when checkQrCodeType is set and the permissive one
     * otherwise. On a parse failure it shows the message and restarts scanning so the user can
     * scan again.
     */
    private void localCheckCodeType(ScanCodeResult paramScanCodeResult) {
        try {
            if (this.checkQrCodeType) {
                this.bikeNoScan = RideHelper.decodeSpecialBikeCodeFromUrl(paramScanCodeResult.getResult(), this.scanBikeQrCodeType);
            } else {
                this.bikeNoScan = RideHelper.decodeBikeCodeFromUrl(paramScanCodeResult.getResult());
            }
            onScanSuccessAction(this.bikeNoScan);
            return;
        } catch (QRCodeParseError e) {
            view.showError(e.getMessage());
            view.restartScan();
        }
    }

    public int getScanBikeQrCodeType() {
        return this.scanBikeQrCodeType;
    }

    @Override
    public void onFailed(int paramInt, String paramString) {
        // The single-argument version always asks the view to restart with true.
        onFailed(paramInt, paramString, true);
    }

    protected void onFailed(int paramInt, String paramString, boolean paramBoolean) {
        super.onFailed(paramInt, paramString);
        this.view.restartScan(paramBoolean);
    }

    /**
     * Hook that receives the raw code, text and bitmap before any parsing; it does nothing unless
     * a subclass overrides it.
     */
    protected void onScanResultAction(int paramInt, String paramString, Bitmap paramBitmap) {
    }

    protected abstract void onScanSuccessAction(String paramString);

    protected void restartScan() {
        this.view.restartScan();
    }

    @Override
    public void scanQRCodeFinish(ScanCodeResult paramScanCodeResult) {
        onScanResultAction(paramScanCodeResult.getCode(), paramScanCodeResult.getResult(), paramScanCodeResult.getBitmap());
        try {
            // Result types 2 and 3 skip parsing and onScanSuccessAction entirely; the raw result
            // is only stored in bikeNoScan.
            if ((paramScanCodeResult.getResultType() != 2) && (paramScanCodeResult.getResultType() != 3)) {
                // The remote check runs only when checkQrCodeType and asyncCheck are both true.
                if ((this.checkQrCodeType) && (this.asyncCheck)) {
                    asyncCheckCodeType(paramScanCodeResult);
                } else {
                    localCheckCodeType(paramScanCodeResult);
                }
            } else {
                this.bikeNoScan = paramScanCodeResult.getResult();
            }

        } catch (QRCodeParseError e) {
            // Catches the parse error that asyncCheckCodeType can throw before its request is
            // sent; errors raised later inside the network callback do not reach this handler.
            view.showError(e.getMessage());
            view.restartScan();
        }
    }

    /**
     * Sets both remote-check settings together; it affects only scans that finish after this call.
     */
    public void setAsyncCheck(boolean paramBoolean, @AsyncBikeNoType int paramInt) {
        this.asyncCheck = paramBoolean;
        this.asyncCheckType = paramInt;
    }

    protected boolean isCheckQrCodeType() {
        return this.checkQrCodeType;
    }

    protected void setCheckQrCodeType(boolean paramBoolean) {
        this.checkQrCodeType = paramBoolean;
    }

    protected void setScanBikeQrCodeType(int paramInt) {
        this.scanBikeQrCodeType = paramInt;
    }
}

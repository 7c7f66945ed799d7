/*
 * A ResultCallback that drives a RentBikeScanView and a ScanLoadingView from a request's states.
 * Loading shows a dialog; success and failure first dismiss it, then decide whether to reset the
 * scanner, toast, show a message or go back. On success the resource goes to
 * uiCallback.handleResult, and a false return is treated as a repeat scan. A failure that carries
 * data is routed by comparing its code with expectedCode, which is set through chainable setters
 * along with repeatMessage and strictMode. The constructors fix finishOnSuccess to true and
 * finishOnError to false.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.handler;

import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.cytavel.evehicle.lib.common.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanResultHandler<T> implements ResultCallback<T> {
    /**
     * When true, onSuccess resets the scanner before handleResult runs.
     */
    boolean autoReset;
    private boolean finishOnError;
    private boolean finishOnSuccess;
    /**
     * Compared with Resource.getCode() on failure; it starts at -1.
     */
    private int expectedCode;
    private String repeatMessage;
    private boolean strictMode;
    protected RentBikeScanView scanView;
    private ScanLoadingView uiCallback;

    /**
     * Sets only the defaults, leaving scanView and uiCallback null.
     */
    private ScanResultHandler() {
        this.expectedCode = -1;
        this.repeatMessage = "";
        this.finishOnSuccess = true;
        this.strictMode = false;
        this.finishOnError = false;
        this.autoReset = true;
    }

    public ScanResultHandler(RentBikeScanView rentBikeScanView, ScanLoadingView scanLoadingView) {
        this(rentBikeScanView, scanLoadingView, true);
    }

    public ScanResultHandler(RentBikeScanView rentBikeScanView, ScanLoadingView scanLoadingView, boolean z) {
        this.expectedCode = -1;
        this.repeatMessage = "";
        this.finishOnSuccess = true;
        this.strictMode = false;
        this.finishOnError = false;
        this.autoReset = true;
        this.scanView = rentBikeScanView;
        this.uiCallback = scanLoadingView;
        // Overrides the true default assigned just above.
        this.autoReset = z;
    }

    /**
     * Checks run in this order. An unexpected code toasts and resets the scanner. An expected code
     * with the scanner paused and strict mode off toasts only. Otherwise finishOnError toasts and
     * resets, and if it is off, showMessage is used. Example: expectedCode 5, resource code 5,
     * scanner running, finishOnError false leads to showMessage.
     */
    private <T> void handleError(Resource<T> resource) {
        AppMethodBeat.i(101075);
        if (!isExpectedCode(resource)) {
            this.uiCallback.toastShort(resource.getMessage());
            this.scanView.resetScanner();
            AppMethodBeat.o(101075);
        } else if (this.scanView.isPaused() && !this.strictMode) {
            this.uiCallback.toastShort(resource.getMessage().toString());
            AppMethodBeat.o(101075);
        } else if (this.finishOnError) {
            this.uiCallback.toastShort(resource.getMessage().toString());
            this.scanView.resetScanner();
            AppMethodBeat.o(101075);
        } else {
            this.uiCallback.showMessage(resource.getMessage().toString());
            AppMethodBeat.o(101075);
        }
    }

    private <T> boolean isExpectedCode(Resource<T> resource) {
        AppMethodBeat.i(101076);
        boolean z = resource.getCode() == this.expectedCode;
        AppMethodBeat.o(101076);
        return z;
    }

    private void handleRepeat(Resource<T> resource) {
        AppMethodBeat.i(101078);
        // The pause state is read before handleResult runs, so it reflects the scanner as it was
        // on entry.
        boolean z = this.scanView.isPaused() && this.finishOnSuccess;
        // If the result is taken, the handler goes back only when the scanner was paused and
        // finishOnSuccess is set. If it is not taken, the handler shows the repeat toast.
        if (this.uiCallback.handleResult(resource)) {
            if (!z) {
                AppMethodBeat.o(101078);
                return;
            }
            this.uiCallback.onBackPressed();
            AppMethodBeat.o(101078);
            return;
        }
        // An empty repeatMessage falls back to the default repeat string resource.
        this.uiCallback.toastShort(TextUtils.isEmpty(this.repeatMessage) ? this.scanView.getResources().getString(R.string.business_evehicle_storage_scan_repeat) : this.repeatMessage);
        AppMethodBeat.o(101078);
    }

    /**
     * The setters return this so they can be chained after construction.
     */
    public ScanResultHandler<T> setExpectedCode(int i) {
        this.expectedCode = i;
        return this;
    }

    public ScanResultHandler<T> setRepeatMessage(String str) {
        this.repeatMessage = str;
        return this;
    }

    public ScanResultHandler<T> setStrictMode(boolean z) {
        this.strictMode = z;
        return this;
    }

    @Override
    public void onLoading() {
        AppMethodBeat.i(101079);
        // Guards only uiCallback; scanView is still read for the string resource.
        if (this.uiCallback == null) {
            AppMethodBeat.o(101079);
            return;
        }
        this.uiCallback.showLoadingDialog(this.scanView.getResources().getString(R.string.loading_msg), false, null);
        AppMethodBeat.o(101079);
    }

    @Override
    public void onSuccess(Resource<T> resource) {
        AppMethodBeat.i(101077);
        if (this.uiCallback != null) {
            this.uiCallback.dismissLoadingDialog();
        }
        // The reset happens only when a UI callback exists. handleRepeat then calls uiCallback
        // without a check, so success needs a non-null uiCallback.
        if (this.autoReset && this.uiCallback != null) {
            this.scanView.resetScanner();
        }
        handleRepeat(resource);
        AppMethodBeat.o(101077);
    }

    @Override
    public void onFailure(Resource<T> resource) {
        AppMethodBeat.i(101074);
        if (this.uiCallback != null) {
            this.uiCallback.dismissLoadingDialog();
        }
        // A null resource only dismisses the dialog.
        if (resource == null) {
            AppMethodBeat.o(101074);
        } else if (resource.getData() == null) {
            this.uiCallback.toastShort(resource.getMessage());
            this.scanView.resetScanner();
            AppMethodBeat.o(101074);
        } else {
            handleError(resource);
            AppMethodBeat.o(101074);
        }
    }
}

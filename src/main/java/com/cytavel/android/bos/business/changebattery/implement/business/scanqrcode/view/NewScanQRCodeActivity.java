/*
 * Base QR scanning screen that forwards lifecycle events, activity results, new intents and scan
 * results to a presenter, which the subclass supplies through createPresenter. The presenter is
 * created in init after the parent's setup, and each forwarding call is skipped while it is still
 * null. restartScan does not restart at once. It schedules restartPreview on the main looper after
 * 3000 ms and replaces any restart already pending; onDestroy cancels a pending one.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.newqrcode.NewCaptureActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.ScanQrCodeView;
import com.cytavel.android.bos.business.changebattery.implement.business.scanview.ScanState;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class NewScanQRCodeActivity<A extends ScanQrCodeView> extends NewCaptureActivity implements ScanQrCodeView.CombinedView {
    private static final String TAG = "ScanQRCodeActivity";

    /**
     * Null until init runs, so events that arrive before then are not forwarded.
     */
    protected A presenter;

    /**
     * Tied to the main looper, so the delayed restart runs on the UI thread whichever thread
     * called restartScan.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public abstract A createPresenter();

    private Runnable delayRestartTask = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(107317);
            restartPreview();
            AppMethodBeat.o(107317);
        }
    };

    private void delayRestartPreview() {
        Logger.logInfoWithTag(TAG, "delayRestartPreview");
        // Removing the pending task first keeps at most one restart queued. Two calls made 1 s
        // apart give a single restart, 3 s after the second call.
        handler.removeCallbacks(delayRestartTask);
        handler.postDelayed(delayRestartTask, 3000);
    }

    @Override
    protected ScanConfig.ScanType getScanType() {
        return ScanConfig.ScanType.QR_TYPE;
    }

    @Override
    protected void init() {
        super.init();
        presenter = createPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(data, requestCode, resultCode);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the parent's teardown so a queued restartPreview does not run on a
        // destroyed activity.
        handler.removeCallbacks(delayRestartTask);
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (presenter != null) {
            presenter.onNewIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onScanSuccess(ScanState scanState) {
        if (presenter != null) {
            // The scan result reaches the presenter as scan view state.
            presenter.setScanView(scanState);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void restartScan() {
        restartScan(true);
    }

    @Override
    public void restartScan(boolean isRemove) {
        Logger.logInfoWithTag(TAG, "restartScan");
        delayRestartPreview();
    }

    @Override
    public void startPhoto() {
        checkCamera();
    }
}

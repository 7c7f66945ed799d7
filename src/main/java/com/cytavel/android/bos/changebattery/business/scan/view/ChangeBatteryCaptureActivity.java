/*
 * Provides a scanning screen base whose subclasses choose the scan type and may add layouts above
 * and below the scanner. init looks up the GroupScanCodeView in the layout from getContentView. It
 * then applies the scan type, configures the view's layout for that type, registers the activity
 * as its ScanListener and attaches the extra layouts. The lifecycle callbacks forward pause,
 * resume and destroy to the scanner.
 */
package com.cytavel.android.bos.changebattery.business.scan.view;

import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity;
import com.cytavel.android.bos.changebattery.business.scan.scanview.GroupScanCodeView;
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.bos.changebattery.scan.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class ChangeBatteryCaptureActivity extends BusinessChangeBatteryBindLifeBaseBackActivity implements GroupScanCodeView.ScanListener {
    protected GroupScanCodeView scanCodeView;

    /**
     * A return of 0 from either getter means no extra layout, since 0 is never a valid resource
     * id.
     */
    private void initLayout() {
        if (getTopContentView() != 0) {
            this.scanCodeView.setTopLayout(getTopContentView());
        }
        if (getBottomContentView() != 0) {
            this.scanCodeView.setBottomLayout(getBottomContentView());
        }
    }

    protected void checkCamera() {
        this.scanCodeView.applyPreviewRect();
    }

    protected abstract int getBottomContentView();

    @Override
    protected int getContentView() {
        return R.layout.scan_changebattery_layout_scan_view;
    }

    protected abstract ScanConfig.ScanType getScanType();

    protected abstract int getTopContentView();

    @Override
    protected void init() {
        super.init();
        this.scanCodeView = (GroupScanCodeView) findViewById(R.id.business_changebattery_scan_view);
        this.scanCodeView.applyScanType(getScanType());
        this.scanCodeView.configLayout(getScanType());
        this.scanCodeView.setScanListener(this);
        initLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because scanCodeView is set only in init; onPause and onResume assume init has
        // already run.
        if (this.scanCodeView != null) {
            this.scanCodeView.destroyScanner();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.scanCodeView.pauseScanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.scanCodeView.resumeScanner();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    protected void restartPreview() {
        this.scanCodeView.restartScanner();
    }

    /**
     * Changes only the layout for the given type; switchUIAndMode also passes the type to
     * applyScanTypeAndReset before doing the same.
     */
    protected void switchUI(ScanConfig.ScanType scanType) {
        this.scanCodeView.configLayout(scanType);
    }

    protected void switchUIAndMode(ScanConfig.ScanType scanType) {
        this.scanCodeView.applyScanTypeAndReset(scanType);
        this.scanCodeView.configLayout(scanType);
    }
}

/*
 * Abstract base activity for scan screens. It inflates a fixed layout holding a GroupScanCodeView
 * and, in init, configures that view with the subclass's scan type, its optional top and bottom
 * layouts, and itself as the result listener. After that it drives the view from the lifecycle:
 * resume scans, pause halts, destroy releases. Subclasses get results through ScanListener and can
 * change mode or layout while the screen runs.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newqrcode;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.scanview.GroupScanCodeView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class NewCaptureActivity extends BusinessChangeBatteryBaseBackActivity
        implements GroupScanCodeView.ScanListener {
    protected GroupScanCodeView scanCodeView;

    public NewCaptureActivity() {
    }

    protected abstract ScanConfig.ScanType getScanType();

    /**
     * Return 0 to keep the scan view's default top area.
     */
    protected abstract int getTopContentView();

    /**
     * Return 0 to keep the scan view's default bottom area.
     */
    protected abstract int getBottomContentView();

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_layout_scan_view;
    }

    /**
     * scanCodeView is assigned here, and onResume and onPause use it without a null check. Both
     * the detection type and the matching layout are applied so they start in step.
     */
    @Override
    protected void init() {
        super.init();
        scanCodeView = (GroupScanCodeView) findViewById(R.id.business_changebattery_scan_view);
        scanCodeView.setScanType(getScanType());
        scanCodeView.applyScanTypeLayout(getScanType());
        scanCodeView.setScanListener(this);
        initLayout();
    }

    private void initLayout() {
        if (getTopContentView() != 0) {
            scanCodeView.setTopLayout(getTopContentView());
        }
        if (getBottomContentView() != 0) {
            scanCodeView.setBottomLayout(getBottomContentView());
        }
    }

    /**
     * The camera preview is only configured when a subclass calls this.
     */
    protected void checkCamera() {
        scanCodeView.configPreview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanCodeView.resumeScan();
    }

    /**
     * Guarded because destruction can happen without scanCodeView having been set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanCodeView != null) {
            scanCodeView.destroyScan();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanCodeView.pauseScan();
    }

    /**
     * Changes both the detection mode and its layout, unlike switchUI, which changes only the
     * layout and leaves the current mode in place.
     */
    protected void switchUIAndMode(ScanConfig.ScanType scanType) {
        scanCodeView.changeScanType(scanType);
        scanCodeView.applyScanTypeLayout(scanType);
    }

    protected void switchUI(ScanConfig.ScanType type) {
        scanCodeView.applyScanTypeLayout(type);
    }

    protected void restartPreview() {
        scanCodeView.restartScan();
    }

    /**
     * Passes the focus change to the trace tool after the normal handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}

/*
 * Hosts a GroupScanCodeView scanning screen, configures it from the subclass's scan type and
 * optional top and bottom layouts, and forwards the activity's lifecycle to it. During init the
 * view is looked up, put into the mode for getScanType(), has its UI switched to that same type,
 * and gets this activity as its ScanListener, which subclasses implement. Later switches go
 * through switchUI, switchMode or switchUIAndMode. The view field is set only in init, so every
 * other method relies on init having run first.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.component.newqrcode;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.android.bos.moped.presentation.ui.view.groupscancodeview.GroupScanCodeView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class NewCaptureActivity extends BaseBackActivity implements GroupScanCodeView.ScanListener {
    private GroupScanCodeView scanCodeView;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_layout_scan_view;
    }

    @Override
    protected void init() {
        super.init();
        scanCodeView = findViewById(R.id.business_moped_scan_view);
        // getScanType() is called twice here, so a subclass should return the same value both
        // times or mode and UI will disagree.
        scanCodeView.initMode(getScanType());
        scanCodeView.switchUi(getScanType());
        scanCodeView.setScanListener(this);
        initLayout();
    }

    // A layout id of 0 means the subclass supplies no layout for that area
    private void initLayout() {
        if (getTopContentView() != 0) {
            scanCodeView.setTopLayout(getTopContentView());
        }
        // A fixed bottom layout wins; the intrinsic-layout-params variant is only consulted when
        // getBottomContentView() returns 0, so at most one bottom layout is set.
        if (getBottomContentView() != 0) {
            scanCodeView.setBottomLayout(getBottomContentView());
        } else if (getBottomContentViewWithIntrinsicLp() != 0) {
            scanCodeView.setBottomLayoutWithIntrinsicLp(getBottomContentViewWithIntrinsicLp());
        }
    }

    protected abstract ScanConfig.ScanType getScanType();

    @Override
    protected void onResume() {
        super.onResume();
        scanCodeView.onResume();
    }

    protected void checkCamera() {
        scanCodeView.checkCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanCodeView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only this lifecycle method checks for null, so destroying before init has assigned the
        // view does not throw here.
        if (scanCodeView != null) {
            scanCodeView.onDestroy();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix trace library, which it uses to measure startup
        // timing.
        AppMethodBeat.at(this, hasFocus);
    }

    protected void restartPreview() {
        scanCodeView.restartScan();
    }

    protected void switchUI(ScanConfig.ScanType type) {
        scanCodeView.switchUi(type);
    }

    protected void switchMode(ScanConfig.ScanType type) {
        scanCodeView.switchMode(type);
    }

    protected void switchUIAndMode(ScanConfig.ScanType type) {
        // The mode is switched before the UI, matching the order used in init.
        scanCodeView.switchMode(type);
        scanCodeView.switchUi(type);
    }

    protected abstract int getTopContentView();

    protected abstract int getBottomContentView();

    /**
     * Defaults to 0, so subclasses that do not override it get no intrinsic-params bottom layout.
     */
    protected int getBottomContentViewWithIntrinsicLp() {
        return 0;
    }

}

/*
 * A QR scanning screen built on NewScanQRCodeActivity, customised with its own top and bottom
 * layouts and a ParkScanPresenter. init lets the base class set up first, then fills in the title
 * and hint texts, wires the manual-input button, and finally calls onCreate on the presenter. The
 * bottom view's input button hands control to the presenter's openInputCode as a typed alternative
 * to scanning.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.presenter.ParkScanPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.contract.PoleScanPresenter;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.BatteryScanPresenter;
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanMotherPoleActivity extends NewScanQRCodeActivity implements View.OnClickListener, BatteryScanPresenter.BatteryScanView {

    /**
     * The views looked up here come from the top and bottom layouts returned below, so those
     * layouts must contain tv_top_title, tv_bottom_text and tv_input_bike_no.
     */
    private void initView() {
        TextView tvTopTitle = findViewById(R.id.tv_top_title);
        TextView tvBottomText = findViewById(R.id.tv_bottom_text);

        findViewById(R.id.tv_input_bike_no).setOnClickListener(this);
        tvTopTitle.setText(R.string.business_moped_please_scan_qrcode);
        // The title size is given in sp, so it follows the user's font scale setting.
        tvTopTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvBottomText.setText(R.string.please_scan_pile_vehicle_qrcode);
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ScanMotherPoleActivity.class));
    }

    @Override
    protected int getBottomContentView() {
        return R.layout.business_moped_scan_bottom_msg_with_input;
    }

    @Override
    protected ScanConfig.ScanType getScanType() {
        // Restricts the inherited scanner to QR codes.
        return ScanConfig.ScanType.QR_TYPE;
    }

    @Override
    protected int getTopContentView() {
        return R.layout.business_moped_scan_single_top_title;
    }

    @Override
    protected void init() {
        super.init();
        // initView runs after super.init and before the presenter's onCreate. The inherited
        // presenter is then cast to PoleScanPresenter, which holds as long as it is the instance
        // createPresenter returns.
        initView();
        ((PoleScanPresenter) presenter).onCreate();
    }

    @Override
    public PoleScanPresenter createPresenter() {
        // Returns the presenter together with this activity as its view, typed as
        // PoleScanPresenter so the casts in init and onClick match.
        return new ParkScanPresenter(this, this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The manual-input button hands over to the presenter's openInputCode instead of scanning.
        if (v.getId() == R.id.tv_input_bike_no) {
            ((PoleScanPresenter) presenter).openInputCode();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}

/*
 * Sets up a QR-mode scan screen that reuses the shared single-title top layout with a bottom
 * layout offering manual entry instead of a button. launch passes a battery number in the intent.
 * The base class pulls layouts, scan type and presenter from the overridden hooks, and init wires
 * the views before starting the presenter. A tap on the manual-entry view goes to the presenter's
 * identify action, and every traced method pairs AppMethodBeat.i and o with one id.
 */
package com.cytavel.android.bos.moped.business.scanbattery.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.EntryBatteryPresenter;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.BatteryScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * QR-mode scan screen whose bottom area offers manual input instead of a button; presenter casts
 * depend on createPresenter returning a BatteryScanPresenter.
 */
public class ScanFactActivity extends NewScanQRCodeActivity implements View.OnClickListener, BatteryScanPresenter.BatteryScanView {
    /**
     * Intent extra key under which launch stores the battery number for the started screen.
     */
    public static final String BATTERY_NO = "battery_no";

    /**
     * batteryNo is put into the intent as given, null included, and the screen is started for a
     * result under requestCode.
     */
    public static void launch(Activity ctx, String batteryNo, int requestCode) {
        AppMethodBeat.i(46301);
        Intent intent = new Intent(ctx, ScanFactActivity.class);
        intent.putExtra(BATTERY_NO, batteryNo);
        ctx.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(46301);
    }

    /**
     * Only the manual-entry view gets a click listener; the two text views just receive their
     * strings.
     */
    private void initView() {
        AppMethodBeat.i(46303);
        TextView tvTopTitle = findViewById(R.id.tv_top_title);
        TextView tvIdentify = findViewById(R.id.tv_bottom_text);
        View tvInput = findViewById(R.id.tv_input_bike_no);
        tvInput.setOnClickListener(this);
        tvTopTitle.setText(R.string.scan_fact);
        tvIdentify.setText(R.string.ebike_please_scan_fact);
        AppMethodBeat.o(46303);
    }

    @Override
    protected int getTopContentView() {
        return R.layout.business_moped_scan_single_top_title;
    }

    @Override
    protected int getBottomContentView() {
        return R.layout.business_moped_scan_bottom_msg_with_input;
    }

    @Override
    protected ScanConfig.ScanType getScanType() {
        return ScanConfig.ScanType.QR_TYPE;
    }

    /**
     * Views are wired before the presenter's onCreate so it can rely on the listener and labels
     * being set.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(46302);
        super.init();
        initView();
        ((BatteryScanPresenter) presenter).onCreate();
        AppMethodBeat.o(46302);
    }

    /**
     * The activity serves as both constructor arguments, being both the host and the
     * BatteryScanView.
     */
    public BatteryScanPresenter createFactPresenter() {
        AppMethodBeat.i(46304);
        EntryBatteryPresenter factPresenter = new EntryBatteryPresenter(this, this);
        AppMethodBeat.o(46304);
        return factPresenter;
    }

    /**
     * The returned object must be a BatteryScanPresenter, since init and onClick cast the stored
     * presenter to that type.
     */
    @Override
    public ScanQRCodeCallback createPresenter() {
        AppMethodBeat.i(46306);
        BatteryScanPresenter factPresenter = createFactPresenter();
        AppMethodBeat.o(46306);
        return factPresenter;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(46305);
        // report the click to the codeless tracking module
        ClickTracker.trackViewClick(v);
        // Tapping the manual-entry view calls the presenter's onIdentifyClick; other clicks are
        // only tracked.
        if (v.getId() == R.id.tv_input_bike_no) {
            ((BatteryScanPresenter) presenter).onIdentifyClick();
        }
        AppMethodBeat.o(46305);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Base focus handling runs first, then the focus change is passed to the Matrix tracer.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}

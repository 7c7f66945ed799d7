/*
 * Sets up a text-mode scan screen on top of the shared scan activity, filling its single-title top
 * layout and its button bottom layout with battery scan strings. The base class asks for layouts,
 * scan type and presenter through the overridden hooks. init then wires the views and starts the
 * presenter. Clicks on the bottom button go to the same presenter. Each traced method brackets its
 * body with AppMethodBeat.i and AppMethodBeat.o using one shared id, so every early exit must call
 * o as well.
 */
package com.cytavel.android.bos.moped.business.scanbattery.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.ScanBatteryQrPresenter;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.BarCodeToolPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeCallback;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Scan screen in text mode that reuses the shared single-title top layout and the bottom layout
 * with a button. The presenter casts below hold only while createPresenter keeps returning a
 * BarCodeToolPresenter.
 */
public class ScanBatteryToolActivity extends NewScanQRCodeActivity implements View.OnClickListener, BarCodeToolPresenter.BarCodeToolView {
    /**
     * Starts the screen for a result with no extras, so the caller receives the outcome in
     * onActivityResult under the given requestCode.
     */
    public static void launch(Activity ctx, int requestCode) {
        AppMethodBeat.i(46295);
        ctx.startActivityForResult(new Intent(ctx, ScanBatteryToolActivity.class), requestCode);
        AppMethodBeat.o(46295);
    }

    /**
     * Looks up views from the top and bottom layouts returned by the hooks below, so those layouts
     * must contain these ids or findViewById yields null and the setText calls throw.
     */
    private void initView() {
        AppMethodBeat.i(46297);
        TextView tvTopTitle = findViewById(R.id.tv_top_title);
        TextView tvIdentify = findViewById(R.id.tv_bottom_text);
        Button tvButton = findViewById(R.id.tv_button);
        tvTopTitle.setText(R.string.ebike_image_identify);
        tvIdentify.setText(R.string.ebike_scan_battery_tip);
        tvButton.setText(R.string.ebike_click_identify_code);
        tvButton.setOnClickListener(this);
        // The window title gets its own string, separate from the top-title label set above.
        setTitle(getString(R.string.ebike_scan_manufacturer_code));
        AppMethodBeat.o(46297);
    }

    @Override
    protected int getTopContentView() {
        return R.layout.business_moped_scan_single_top_title;
    }

    @Override
    protected int getBottomContentView() {
        return R.layout.business_moped_scan_bottom_msg_with_button;
    }

    @Override
    protected ScanConfig.ScanType getScanType() {
        return ScanConfig.ScanType.TEXT_MODE;
    }

    /**
     * The labels and click listener are in place before the presenter's onCreate runs, so anything
     * it triggers finds the views ready.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(46296);
        // Base setup runs first so the base class has done its part before the views are looked
        // up.
        super.init();
        initView();
        ((BarCodeToolPresenter) presenter).onCreate();
        AppMethodBeat.o(46296);
    }

    /**
     * Passes this activity as both constructor arguments; it implements BarCodeToolView, so it can
     * act as the presenter's view.
     */
    public BarCodeToolPresenter createBatteryToolPresenter() {
        AppMethodBeat.i(46298);
        ScanBatteryQrPresenter toolPresenter = new ScanBatteryQrPresenter(this, this);
        AppMethodBeat.o(46298);
        return toolPresenter;
    }

    /**
     * Delegates to createBatteryToolPresenter; the return compiles only because
     * BarCodeToolPresenter is assignable to ScanQRCodeCallback.
     */
    @Override
    public ScanQRCodeCallback createPresenter() {
        AppMethodBeat.i(46300);
        BarCodeToolPresenter toolPresenter = createBatteryToolPresenter();
        AppMethodBeat.o(46300);
        return toolPresenter;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(46299);
        // report the click to the codeless tracking module
        ClickTracker.trackViewClick(v);
        // Only the bottom button triggers identification; any other view is tracked and then
        // ignored.
        if (v.getId() == R.id.tv_button) {
            ((BarCodeToolPresenter) presenter).onIdentifyClick();
        }
        AppMethodBeat.o(46299);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change to the Matrix tracer after the base class has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}

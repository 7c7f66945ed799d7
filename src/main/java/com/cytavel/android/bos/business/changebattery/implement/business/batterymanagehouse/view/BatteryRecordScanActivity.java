/*
 * Builds a battery record scanning screen on top of NewScanQRCodeActivity. It adds a top bar with
 * a count and a button, plus a bottom area with two tabs. The tabs switch the base scanner between
 * QR mode and text mode, and the current mode is kept in scanType, which getScanType hands back to
 * the base class. Start and stop actions go to the BatteryScanPresenter made in createPresenter,
 * which reports the running count through setScanCount. Callers open the screen for a result with
 * a guid and an order type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.DeliveryScanPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.BatteryScanPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.view.NewScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.SimpleTabEntity;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabItem;
import com.cytavel.android.bos.business.changebattery.implement.business.widget.TabSelectListener;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class BatteryRecordScanActivity extends NewScanQRCodeActivity implements View.OnClickListener,
        BatteryScanPresenter.BatteryScanView,
        TabSelectListener {

    /**
     * Order type values callers can pass to launchForResult under ORDER_TYPE_EXTRA.
     */
    public static final int TYPE_IN = 1;

    public static final int TYPE_OUT = 2;

    public static final String GUID_EXTRA = "guid_extra";

    public static final String ORDER_TYPE_EXTRA = "order_type_extra";

    /**
     * Tab index of the first tab added in init; selecting it switches the scanner to QR mode.
     */
    private static final int FACTOR_POSITION = 0;

    /**
     * Tab index of the second tab; it is selected at start and uses text mode.
     */
    private static final int WENDER_POSITION = 1;

    private TextView tvMiddleButton;

    private TextView tvTopCount;

    private TextView tvBottomText;

    private CommonTabLayout tbLayout;

    /**
     * The default TEXT_MODE matches the WENDER_POSITION tab selected in init, so the base class
     * sees text mode before any tab is clicked.
     */
    private ScanConfig.ScanType scanType = ScanConfig.ScanType.TEXT_MODE;

    /**
     * Opens the screen with startActivityForResult, so the caller's onActivityResult gets the
     * result under requestCode.
     */
    public static void launchForResult(Activity activity, String guid, int orderType, int requestCode) {
        AppMethodBeat.i(104080);
        Intent intent = new Intent(activity, BatteryRecordScanActivity.class);
        intent.putExtra(GUID_EXTRA, guid);
        intent.putExtra(ORDER_TYPE_EXTRA, orderType);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(104080);
    }

    @Override
    protected int getTopContentView() {
        // Top and bottom layouts for the base scan screen. The ids that init finds, such as
        // tv_top_count and tb_layout, must exist in them.
        return R.layout.businesss_changebattery_scan_count_text_button;
    }

    @Override
    protected int getBottomContentView() {
        return R.layout.business_changebattery_scan_bottom_battery_record;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(104081);
        // super.init runs first, so the top and bottom layouts are in the view tree before the
        // findViewById calls below.
        super.init();
        tvMiddleButton = findViewById(R.id.tv_middle_button);
        TextView tvTopButton = findViewById(R.id.tv_button);
        tvTopButton.setOnClickListener(this);
        tvTopCount = findViewById(R.id.tv_top_count);
        tvBottomText = findViewById(R.id.tv_bottom_text);
        tbLayout = findViewById(R.id.tb_layout);

        tvMiddleButton.setOnClickListener(this);

        // Tabs are added in the order that gives FACTOR_POSITION and WENDER_POSITION their
        // indexes. Reordering them breaks onTabSelect.
        ArrayList<TabItem> tabEntities = new ArrayList<>();
        SimpleTabEntity factTab = new SimpleTabEntity(getString(R.string.change_battery_fact_no));
        SimpleTabEntity wenderTab = new SimpleTabEntity(getString(R.string.change_battery_wender_no));
        tabEntities.add(factTab);
        tabEntities.add(wenderTab);

        tbLayout.setTabData(tabEntities);
        // The starting tab is selected before the listener is attached. The start state therefore
        // comes from the scanType default and the views' initial visibility, not from onTabSelect.
        tbLayout.setCurrentTab(WENDER_POSITION);
        tbLayout.setOnTabSelectListener(this);

        ((BatteryScanPresenter) presenter).onCreate();

        AppMethodBeat.o(104081);
    }

    @Override
    public BatteryScanPresenter createPresenter() {
        AppMethodBeat.i(104082);
        DeliveryScanPresenter presenter = new DeliveryScanPresenter(this, this);
        AppMethodBeat.o(104082);
        return presenter;
    }

    /**
     * Stops scanning through the presenter, the same action as the top button in onClick.
     */
    public void onScanCountClick(View view) {
        AppMethodBeat.i(104083);
        ((BatteryScanPresenter) presenter).stopScan();
        AppMethodBeat.o(104083);
    }

    @Override
    public void onTabSelect(int position) {
        AppMethodBeat.i(104084);
        // The QR tab hides the bottom text and the middle start button, and the text tab shows
        // them. scanType is stored so later getScanType calls return the active mode.
        if (position == FACTOR_POSITION) {
            switchUIAndMode(ScanConfig.ScanType.QR_TYPE);
            tvBottomText.setVisibility(View.GONE);
            tvMiddleButton.setVisibility(View.GONE);
            scanType = ScanConfig.ScanType.QR_TYPE;
        } else if (position == WENDER_POSITION) {
            switchUIAndMode(ScanConfig.ScanType.TEXT_MODE);
            tvBottomText.setVisibility(View.VISIBLE);
            tvMiddleButton.setVisibility(View.VISIBLE);
            scanType = ScanConfig.ScanType.TEXT_MODE;
        }
        AppMethodBeat.o(104084);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(104085);
        ClickTracker.trackClick(v);
        // The middle button starts scanning and the top button stops it. Clicks on other views are
        // only tracked.
        if (v.getId() == R.id.tv_middle_button) {
            ((BatteryScanPresenter) presenter).startScan();
        } else if (v.getId() == R.id.tv_button) {
            ((BatteryScanPresenter) presenter).stopScan();
        }
        AppMethodBeat.o(104085);
    }

    @Override
    protected ScanConfig.ScanType getScanType() {
        return scanType;
    }

    @Override
    public void setScanCount(int number) {
        AppMethodBeat.i(104086);
        // Shows the count sent by the presenter as plain digits, for example 12 becomes "12".
        tvTopCount.setText(String.valueOf(number));
        AppMethodBeat.o(104086);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}

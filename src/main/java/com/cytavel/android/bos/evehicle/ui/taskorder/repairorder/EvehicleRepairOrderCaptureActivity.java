/*
 * Scan screen at "/rent/repair/scan" that supplies BaseScanActivity with a new
 * EvehicleRepairOrderCaptureFragment. It also passes the launching intent's extras as the fragment
 * arguments the base class asks for.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.ui.base.BaseScanActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCaptureViewModel;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/rent/repair/scan"})
public class EvehicleRepairOrderCaptureActivity
        extends BaseScanActivity<EvehicleRepairOrderCaptureViewModel> {
    @Override
    protected Bundle getFragmentArguments() {
        AppMethodBeat.i(128777);
        // getExtras() returns null when the intent carries no extras. The fragment's onCreate
        // checks for null arguments and then falls back to the last city code.
        Bundle extras = getIntent().getExtras();
        AppMethodBeat.o(128777);
        return extras;
    }

    @Override
    protected Fragment createScanFragment() {
        AppMethodBeat.i(128775);
        // A new instance is created on every call and carries no state from earlier ones.
        EvehicleRepairOrderCaptureFragment fragment = new EvehicleRepairOrderCaptureFragment();
        AppMethodBeat.o(128775);
        return fragment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128776);
        super.onCreate(savedInstanceState);
        AppMethodBeat.o(128776);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}

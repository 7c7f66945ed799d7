/*
 * Router target for the store scan screen. It plugs a CityStoreCaptureFragment into
 * BaseScanActivity, typed to CityStoreScanViewModel, and hands that fragment the launching
 * intent's extras as its arguments.
 */
package com.cytavel.android.bos.evehicle.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.ui.base.BaseScanActivity;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreScanViewModel;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/rent/shop/options/scan"})
public class EvehicleCityStoreScanActivity extends BaseScanActivity<CityStoreScanViewModel> {
    @Override
    protected Bundle getFragmentArguments() {
        AppMethodBeat.i(128064);
        // The extras Bundle is returned as it stands. It is null when the intent carried no
        // extras, so the fragment then gets no arguments.
        Bundle localBundle = getIntent().getExtras();
        AppMethodBeat.o(128064);
        return localBundle;
    }

    @Override
    protected Fragment createScanFragment() {
        AppMethodBeat.i(128063);
        // A new fragment instance is returned on each call; none is cached here.
        CityStoreCaptureFragment localCityStoreCaptureFragment = new CityStoreCaptureFragment();
        AppMethodBeat.o(128063);
        return localCityStoreCaptureFragment;
    }

    @Override
    protected void onCreate(@Nullable Bundle paramBundle) {
        AppMethodBeat.i(128062);
        super.onCreate(paramBundle);
        AppMethodBeat.o(128062);
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        AppMethodBeat.at(this, paramBoolean);
    }
}

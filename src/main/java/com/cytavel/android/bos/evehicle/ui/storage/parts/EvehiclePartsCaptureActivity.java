package com.cytavel.android.bos.evehicle.ui.storage.parts;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.ui.base.BaseScanActivity;
import com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel.EvehicleCapturePartsViewModel;
import com.sankuai.waimai.router.annotation.RouterUri;

/**
 * The part scan of a storage put-in or put-out ("/rent/store/options/part/scan", opened by the
 * storage options with "extra_storage_info"): hosts the part scan, which reads the same extras.
 */
@RouterUri(path = {"/rent/store/options/part/scan"})
public class EvehiclePartsCaptureActivity extends BaseScanActivity<EvehicleCapturePartsViewModel> {

    @Override
    protected Bundle getFragmentArguments() {
        return getIntent().getExtras();
    }

    @Override
    protected Fragment createScanFragment() {
        return new EvehiclePartsCaptureFragment();
    }
}

package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.ui.base.BaseNestedActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeCaptureViewModel;
import com.sankuai.waimai.router.annotation.RouterUri;

/**
 * The launch scan of a park point ("/rent/park/in/scan", opened by the park-point launch map with
 * the chosen "park_point"): hosts the entering scan, which reads the same extras.
 */
@RouterUri(path = "/rent/park/in/scan")
public class EnteringBikeActivity extends BaseNestedActivity<EnteringBikeCaptureViewModel> {

    @Override
    protected Bundle getFragmentArguments() {
        return getIntent().getExtras();
    }

    @NonNull
    @Override
    protected Fragment createFragment() {
        return new EnteringBikeCaptureFragment();
    }
}

package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointQueryViewModel;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;

import javax.inject.Inject;

/**
 * Park-point search, opened from the put-point list and the searchable map: the park-point query
 * page whose chosen point opens that point's map detail instead of going back to a caller.
 */
@RouterUri(path = "/rent/park_point/search")
public class EVehicleParkPointSearchActivity extends EVehicleParkPointQueryActivity {
    @Inject
    ViewModelProvider.Factory viewModelFactory3;

    @NonNull
    @Override
    public EVehicleParkPointQueryViewModel createViewModel() {
        return ViewModelProviders.of(this, viewModelFactory3).get(EVehicleParkPointQueryViewModel.class);
    }

    @Override
    protected void onParkPointSelected(ParkPointDataSource source) {
        HelloRouter.buildRequest(this, "/rent/park/detail/map").putExtra("park_point", source).start();
    }
}

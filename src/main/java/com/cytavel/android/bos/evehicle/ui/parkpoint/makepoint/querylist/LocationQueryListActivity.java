/*
 * Location search screen that plugs an EVehicleLocationQueryViewModel into the generic
 * BaseQueryListActivity and hands a picked result back to its caller. The injected factory must
 * already be set when setQueryViewModel runs, because that method builds the view model through
 * it. The city code from the launching Intent is pushed into the view model there, so searches and
 * history use that city. Clicking a result ends the screen with RESULT_OK and the item as a
 * Parcelable extra.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist.LocationHistoryAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist.LocationQueryResultAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleLocationQueryViewModel;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * The class is registered under this router path, so it can be opened by path.
 */
@RouterUri(path = "/rent/park/create/search")
public class LocationQueryListActivity extends BaseQueryListActivity<LocationQueryResultAdapter, LocationHistoryAdapter, LocationInfoItem> {

    /**
     * The field is package-visible so the members injector can assign it, and it stays null until
     * injection runs.
     */
    @Inject
    ViewModelProvider.Factory factory;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }


    @Override
    protected BaseEVehicleQueryViewModel setQueryViewModel(){
        AppMethodBeat.i(126132);
        // ViewModelProviders scopes the instance to this activity, so a recreated activity gets
        // the same view model with its state kept.
        BaseEVehicleQueryViewModel viewModel = ViewModelProviders.of(this, factory).get(EVehicleLocationQueryViewModel.class);
        EVehicleLocationQueryViewModel modelFinal = (EVehicleLocationQueryViewModel) viewModel;
        // getStringExtra returns null when the caller passed no city code, and that null becomes
        // the view model's cityCode.
        modelFinal.setCityCode(getIntent().getStringExtra("extra_city_code"));
        setEmptyText(getResources().getString(R.string.evehicle_park_point_query_location_empty));
        setHintText(getResources().getString(R.string.evehicle_park_point_hint_query_location));
        dataBinding.setViewModel(modelFinal);
        AppMethodBeat.o(126132);
        return modelFinal;
    }

    @Override
    protected void onQueryItemClick(LocationInfoItem item) {
        AppMethodBeat.i(126133);
        Intent intent = new Intent();
        // LocationInfoItem is Parcelable, so this picks the Parcelable overload of putExtra, and
        // the caller reads the item back under the same key.
        intent.putExtra("query_location_info", item);
        setResult(Activity.RESULT_OK, intent);
        finish();
        AppMethodBeat.o(126133);
    }

}

/*
 * A bike number search screen built on BaseQueryListActivity with bike number result and history
 * adapters. It sets up its view model from launch extras, limits input to digits and pages from
 * index 1. On a click it hands the chosen bike number on either as an activity result or through
 * the router.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist.BikeNumHistoryAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist.BikeNumQueryResultAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleBikeQueryViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

@RouterUri(path = "/eb/park/query/bikenum")
public class BikeNumQueryListActivity extends BaseQueryListActivity<BikeNumQueryResultAdapter, BikeNumHistoryAdapter, BikeNumInfoItem> {


    private EVehicleBikeQueryViewModel mViewModel;
    /**
     * Must be filled by the members injector before onCreate calls setQueryViewModel, which passes
     * it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory factory;
    private BikeNumQueryArgs bikeNumQueryArgs;

    @Override
    protected void onQueryItemClick(BikeNumInfoItem item) {
        AppMethodBeat.i(126089);
        setResult(item.getBikeNo());
        AppMethodBeat.o(126089);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected BaseEVehicleQueryViewModel setQueryViewModel() {
        AppMethodBeat.i(126088);
        Intent intent = getIntent();
        // With the Parcelable args only the tab city code is used and the city and district codes
        // stay null; without them all three come from separate string extras.
        bikeNumQueryArgs = intent.getParcelableExtra("extra_args");
        String cityCode = null;
        String tabCityCode = null;
        String adCode;
        if (null != bikeNumQueryArgs) {
            tabCityCode = bikeNumQueryArgs.getTabCityCode();
            adCode = null;
        } else {
            cityCode = intent.getStringExtra("cityCode");
            adCode = intent.getStringExtra("adCode");
            tabCityCode = intent.getStringExtra("tabCityCode");
        }
        mViewModel = ViewModelProviders.of(this, factory).get(EVehicleBikeQueryViewModel.class);
        mViewModel.setDistrictCode(adCode);
        mViewModel.setCityCode(cityCode);
        mViewModel.setTabCityCode(tabCityCode);
        // Runs inside onCreate after the binding is set, so views can be configured here, and the
        // hint and empty text are set before the base class reads them.
        dataBinding.queryInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        setEmptyText(getResources().getString(R.string.evehicle_park_point_query_bike_num_empty));
        setHintText(getResources().getString(R.string.evehicle_park_point_hint_query_bike_num));
        setStartIndex(1);
        dataBinding.setViewModel(mViewModel);
        AppMethodBeat.o(126088);
        return mViewModel;
    }

    /**
     * With args and an empty route the number goes back to the caller and the screen finishes;
     * with a route that route is started and this screen stays open; with no args the rent detail
     * route is opened.
     */
    private void setResult(final String queryItem) {
        AppMethodBeat.i(126090);
        if (bikeNumQueryArgs != null) {
            // 如果有route，用路由跳转，否则用result
            if (TextUtils.isEmpty(bikeNumQueryArgs.getRoute())) {
                Intent intent = new Intent();
                intent.putExtra("extra_bike_no", queryItem);
                setResult(RESULT_OK, intent);
                this.finish();
            } else {
                HelloRouter.buildRequest(this, bikeNumQueryArgs.getRoute())
                        .putExtra("extra_bike_no", queryItem)
                        .start();
            }
        } else {
            HelloRouter.buildRequest(this, "/rent/find/detail")
                    .putExtra("extra_bike_no", queryItem)
                    .start();
        }
        AppMethodBeat.o(126090);
    }

}

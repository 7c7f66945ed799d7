/*
 * Shows an AMap map with bikes read from the starting intent and sends user actions to a
 * BikeMapPresenter, which uses this activity as its view. In init the views are bound and the
 * presenter is created around a MapController over the map. The bike list is then parsed from JSON
 * and shown once. The back, locate, plus and minus buttons each make a single call, and the
 * lifecycle callbacks are passed on to the TextureMapView after their super calls.
 */
package com.cytavel.supply.mainlogistics.map.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.supply.mainlogistics.R;
import com.cytavel.supply.mainlogistics.R2;
import com.cytavel.supply.mainlogistics.map.contract.BikeStatusContract;
import com.cytavel.supply.mainlogistics.map.contract.impl.BikeMapPresenter;
import com.cytavel.supply.mainlogistics.map.model.putin.OperationStatusList;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/supply/map/take_bike")
public class TakeBikeTaskMapActivity extends BasePlatformBackActivity implements BikeStatusContract.BikeStatusView {

    /**
     * Bound in init; the lifecycle methods below use it and assume the bind has already happened.
     */
    @BindView(R2.id.amap_view) TextureMapView mapView;
    private BikeStatusContract presenter;

    @Override
    protected int getTopBarId() {
        return R.id.top_bar;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_supply_main_activity_take_bike_task_map;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(15482);
        super.init();
        ButterKnife.bind(this);
        // The presenter must exist before the list is passed to it below; false is given here,
        // where the address picker passes true.
        presenter = new BikeMapPresenter(this, new MapController(this, mapView.getMap(), false), this);
        // Parses the operationItems extra as a JSON OperationStatusList; only its datas are passed
        // on, to the presenter.
        OperationStatusList objectList = JacksonUtils.fromJson(getIntent().getStringExtra("operationItems"), OperationStatusList.class);
        // When nothing is parsed, the map opens with no bikes placed on it.
        if (objectList != null) {
            presenter.showBikes(objectList.getDatas());
        }
        AppMethodBeat.o(15482);
    }

    @OnClick(R2.id.left_img)
    public void onLeftClick() {
        AppMethodBeat.i(15483);
        finish();
        AppMethodBeat.o(15483);
    }

    @OnClick(R2.id.map_cur_pos)
    public void curPosClick() {
        AppMethodBeat.i(15484);
        presenter.locate();
        AppMethodBeat.o(15484);
    }

    @OnClick(R2.id.map_plus)
    public void onMapPlusClick() {
        AppMethodBeat.i(15485);
        presenter.showMyLocation();
        AppMethodBeat.o(15485);
    }

    @OnClick(R2.id.map_minus)
    public void onMapMinusClick() {
        AppMethodBeat.i(15486);
        presenter.hideMyLocation();
        AppMethodBeat.o(15486);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(15487);
        super.onCreate(savedInstanceState);
        // Needs mapView to be bound already during super.onCreate; otherwise this throws a
        // NullPointerException.
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(15487);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(15488);
        super.onResume();
        mapView.onResume();
        AppMethodBeat.o(15488);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(15489);
        super.onPause();
        mapView.onPause();
        AppMethodBeat.o(15489);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(15490);
        super.onSaveInstanceState(outState);
        // Lets the map save its own state into the same bundle the activity saves to.
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(15490);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(15491);
        super.onDestroy();
        // Runs after super.onDestroy, so the map view is released only after the base teardown has
        // finished.
        mapView.onDestroy();
        AppMethodBeat.o(15491);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(15492);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(15492);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer, with no i/o pair around it.
        AppMethodBeat.at(this, hasFocus);
    }
}

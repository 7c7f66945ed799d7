/*
 * Shows an AMap map for picking a location and sends every user action to a LocationPickPresenter,
 * which gets this activity as its view. The base activity takes the layout and top bar from
 * getContentView and getTopBarId. In init the views are bound and the presenter is built around a
 * MapController over the bound map. Button clicks and activity results go straight to the
 * presenter, and each lifecycle callback is passed on to the TextureMapView after the matching
 * super call.
 */
package com.cytavel.supply.mainlogistics.map.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity;
import com.cytavel.mapbundle.MapController;
import com.cytavel.supply.mainlogistics.R;
import com.cytavel.supply.mainlogistics.R2;
import com.cytavel.supply.mainlogistics.map.contract.LocationPickContract;
import com.cytavel.supply.mainlogistics.map.contract.impl.LocationPickPresenter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/supply/map/select_address")
public class SelectAddressActivity extends BasePlatformBackActivity implements LocationPickContract.LocationPickView {
    /**
     * ButterKnife.bind in init fills this field, and every lifecycle method below reads it, so it
     * stays null until that bind has run.
     */
    @BindView(R2.id.amap_view)
    TextureMapView mapView;
    /**
     * Built once in init; the click handlers and onActivityResult call it without a null check, so
     * they assume init has already run.
     */
    private LocationPickContract presenter;

    @Override
    protected int getTopBarId() {
        return R.id.top_bar;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_supply_main_activity_common_select_address;
    }

    @Override
    protected void init() {
        // Each method body is wrapped in AppMethodBeat.i and AppMethodBeat.o calls with one shared
        // id so the Matrix tracer can time it, and the two calls must stay paired.
        AppMethodBeat.i(15462);
        super.init();
        // Must come before the next two lines, because mapView.getMap() needs the bound view.
        ButterKnife.bind(this);
        // Falls back to -1 when the starting intent has no maxDistance extra, and the presenter
        // gets the value unchanged.
        int maxDistance = getIntent().getIntExtra("maxDistance", -1);
        // The MapController gets true here, while the bike task map screen passes false.
        presenter = new LocationPickPresenter(this, new MapController(this, mapView.getMap(), true), maxDistance, this);
        AppMethodBeat.o(15462);
    }

    @OnClick(R2.id.confirm_point)
    public void confirmPoint() {
        AppMethodBeat.i(15463);
        presenter.confirmLocation();
        AppMethodBeat.o(15463);
    }

    @OnClick(R2.id.left_img)
    public void onLeftClick() {
        AppMethodBeat.i(15464);
        finish();
        AppMethodBeat.o(15464);
    }

    @OnClick(R2.id.map_cur_pos)
    public void curPosClick() {
        AppMethodBeat.i(15465);
        presenter.locate();
        AppMethodBeat.o(15465);
    }

    @OnClick(R2.id.map_plus)
    public void onMapPlusClick() {
        AppMethodBeat.i(15466);
        presenter.showMyLocation();
        AppMethodBeat.o(15466);
    }

    @OnClick(R2.id.map_minus)
    public void onMapMinusClick() {
        AppMethodBeat.i(15467);
        presenter.hideMyLocation();
        AppMethodBeat.o(15467);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(15468);
        super.onCreate(savedInstanceState);
        // Assumes mapView was bound while super.onCreate ran; if it was not, this call throws a
        // NullPointerException.
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(15468);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(15469);
        super.onResume();
        mapView.onResume();
        AppMethodBeat.o(15469);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(15470);
        super.onPause();
        mapView.onPause();
        AppMethodBeat.o(15470);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(15471);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(15471);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(15472);
        super.onDestroy();
        mapView.onDestroy();
        AppMethodBeat.o(15472);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(15473);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(15473);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(15474);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the data intent first and the two codes after it, which is not the
        // framework's order.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(15474);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer, with no i/o pair around it.
        AppMethodBeat.at(this, hasFocus);
    }
}

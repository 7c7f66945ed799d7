/*
 * Shows a caller's favorite bikes or parking spots on a map. The list travels as JSON in the
 * intent: start serializes it under a key chosen by the show mode, and init reads the same key
 * back, rebuilds the list with Jackson and hands it to the presenter. The presenter then drives
 * the screen through the view methods. These inflate a bike popup or a service-station panel from
 * view stubs the first time and afterwards only show or hide them. Lifecycle calls are forwarded
 * to the map view and, for resume, pause and destroy, to the presenter.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.myfavorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.favoritemap.ElectricBikeFavoriteMapPresenterImpl;
import com.cytavel.android.bos.moped.presentation.presenter.contract.parking.ParkingMapPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.moped.presentation.ui.view.MonitorBikeView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class ElectricBikeFavoriteMapActivity extends BaseBackActivity implements ParkingMapPresenter.ParkingMapView {

    /**
     * Assigned by ButterKnife.bind in init; each stub is inflated at most once, by showMapPoint or
     * showParkingDetail.
     */
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.monitor_bike_pop_view_stub)
    ViewStub monitorBikePopViewStub;
    @BindView(R.id.monitor_bike_service_station_view_stub)
    ViewStub monitorBikeServiceStationViewStub;
    @BindView(R.id.pos_to_cur_btn)
    ImageButton posToCurBtn;

    /**
     * Created in init and set to null in onDestroy.
     */
    private ParkingMapPresenter presenter;
    /**
     * Null until the first showMapPoint inflates its stub; afterwards only its visibility changes.
     */
    private MonitorBikeView bikeView;
    /**
     * Null until the first showParkingDetail, which is also the only call that styles it and sets
     * its callback.
     */
    private ElectricBikeServiceStationInfoView serviceStationView;

    /**
     * showType picks the payload: 2 carries parkingList, 1 carries bikeList, and the other list is
     * ignored. A list is added only when it is non-empty and serializes to non-empty JSON. For
     * example, showType 1 with an empty bikeList sends only showMode, and init then shows nothing.
     * Any other showType also sends only showMode.
     */
    public static void start(Context context, int showType, List<ElectricBikeParkingInfoResult> parkingList, List<MapPointBike> bikeList) {
        AppMethodBeat.i(53447);
        Intent intent = new Intent(context, ElectricBikeFavoriteMapActivity.class);
        // These extra keys must match the ones init reads back.
        intent.putExtra("showMode", showType);
        String jsons;

        // 1 = bikes, 2 = parking spots
        switch (showType) {
            case 2:
                if (!CollectionUtils.isEmpty(parkingList)) {
                    jsons = JacksonUtils.toJson(parkingList);
                    if (!TextUtils.isEmpty(jsons)) {
                        intent.putExtra("parkingList", jsons);
                    }
                }
                break;
            case 1:
                if (!CollectionUtils.isEmpty(bikeList)) {
                    jsons = JacksonUtils.toJson(bikeList);
                    if (!TextUtils.isEmpty(jsons)) {
                        intent.putExtra("electricBikeList", jsons);
                    }
                }
                break;
        }

        context.startActivity(intent);
        AppMethodBeat.o(53447);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_favorite_map;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53448);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();

        // The presenter is built before the mode is read, so it exists for the show calls below;
        // mapView.getMap() relies on the bind call above having set mapView.
        presenter = new ElectricBikeFavoriteMapPresenterImpl(this, new MapController(this, mapView.getMap(), false, 10), this);

        // The value -1 matches no case, so an absent intent or showMode extra leaves the map
        // without an initial list. The null check also means the cases below only ever run with a
        // non-null intent.
        int mode = -1;
        if (intent != null) {
            if (intent.hasExtra("showMode")) {
                mode = intent.getIntExtra("showMode", mode);
            }
        }
        switch (mode) {
            case 2:
                if (intent.hasExtra("parkingList")) {
                    String jsons = intent.getStringExtra("parkingList");
                    if (!TextUtils.isEmpty(jsons)) {
                        // The anonymous TypeReference keeps the element type, so Jackson builds
                        // ElectricBikeParkingInfoResult objects rather than generic maps.
                        List<ElectricBikeParkingInfoResult> list = JacksonUtils.fromJsonTypeRef(jsons, new TypeReference<List<ElectricBikeParkingInfoResult>>() {
                        });
                        presenter.showParkingList(list);
                    }
                }
                break;
            case 1:
                if (intent.hasExtra("electricBikeList")) {
                    String jsons = intent.getStringExtra("electricBikeList");
                    if (!TextUtils.isEmpty(jsons)) {
                        List<MapPointBike> list = JacksonUtils.fromJsonTypeRef(jsons, new TypeReference<List<MapPointBike>>() {
                        });
                        presenter.showMapPoints(list);
                    }
                }
                break;
        }

        AppMethodBeat.o(53448);
    }


    @OnClick(R.id.fl_show_list)
    public void showList() {
        AppMethodBeat.i(53449);
        finish();
        AppMethodBeat.o(53449);
    }

    @OnClick(R.id.pos_to_cur_btn)
    public void positionToCurrent() {
        AppMethodBeat.i(53450);
        presenter.refreshMap();
        AppMethodBeat.o(53450);
    }

    /**
     * These two handlers are wired by view id: narrow_map_view_btn calls toggleFilter and
     * enlarge_map_view_btn calls openDetail.
     */
    @OnClick(R.id.narrow_map_view_btn)
    public void enlargeMap() {
        AppMethodBeat.i(53451);
        presenter.toggleFilter();
        AppMethodBeat.o(53451);
    }

    @OnClick(R.id.enlarge_map_view_btn)
    public void narrowMap() {
        AppMethodBeat.i(53452);
        presenter.openDetail();
        AppMethodBeat.o(53452);
    }

    @Override
    public void showMapPoint(MapPointBike mapPointBike) {
        AppMethodBeat.i(53453);
        // A ViewStub can be inflated only once because it removes itself from the layout, so later
        // calls reuse bikeView and just make it visible again.
        if (bikeView == null) {
            ViewStub stub = monitorBikePopViewStub;
            View view = stub.inflate();
            bikeView = view.findViewById(R.id.bike_view);
        } else {
            bikeView.setVisibility(View.VISIBLE);
        }

        bikeView.setBikeInfo(mapPointBike, false, 0, 1);
        bikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(53444);
                // ClickTracker records the click before presenter.showCurrentLocation runs.
                ClickTracker.trackViewClick(v);
                ElectricBikeFavoriteMapActivity.this.presenter.showCurrentLocation();
                AppMethodBeat.o(53444);
            }
        });
        bikeView.setCallback(new MonitorBikeView.Callback() {
            @Override
            public void action(int action, MapPointBike mapPointBike, boolean toCancel) {
                AppMethodBeat.i(53445);
                // Popup action codes: 1 clears markers, 2 requests the parking list, 4 navigates
                // from the current position to the bike, 5 toggles loading, 6 calls moveToCurrent,
                // 7 to 9 open the QR scanner with different request codes, and 10 opens code
                // input. Code 3 and any other code do nothing.
                switch (action) {
                    case 1:
                        presenter.clearMarkers();
                        UbtUtil.trackEventWithParams(ElectricBikeFavoriteMapActivity.this, BosTrackingEvents.ebikeMonitorMapRingClick,
                                new String[]{"ebike_number", mapPointBike.getBikeId()});
                        break;
                    case 2:
                        ElectricBikeFavoriteMapActivity.this.presenter.requestParkingList();
                        break;
                    case 4:
                        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                        AMapNaviUtil.navigate(ElectricBikeFavoriteMapActivity.this, latLng.latitude, latLng.longitude, mapPointBike.getLat(), mapPointBike.getLng());
                        UbtUtil.trackEventWithParams(ElectricBikeFavoriteMapActivity.this, BosTrackingEvents.ebikeMonitorMapNavigationClick,
                                new String[]{"ebike_number", mapPointBike.getBikeId()});
                        break;
                    case 5:
                        // toCancel goes straight to setLoadingVisible and also picks the tracking
                        // event: the cancel-suspend event when true, the suspend event when false.
                        presenter.setLoadingVisible(toCancel);
                        UbtUtil.trackEvent(ElectricBikeFavoriteMapActivity.this, toCancel ? BosTrackingEvents.ebikeMonitorMapCancelSuspendClick : BosTrackingEvents.ebikeMonitorMapSuspendClick);
                        break;
                    case 6:
                        presenter.moveToCurrent();
                        break;
                    case 7:
                        // Only code 19 uses openActivityNotClearTop; codes 24 and 25 use
                        // openActivity, and 25 also passes the pair dealLockBizType and 3.
                        ScanQRCodeActivity.openActivityNotClearTop(ElectricBikeFavoriteMapActivity.this, 19);
                        break;
                    case 8:
                        ScanQRCodeActivity.openActivity(ElectricBikeFavoriteMapActivity.this, 24);
                        break;
                    case 9:
                        ScanQRCodeActivity.openActivity(ElectricBikeFavoriteMapActivity.this, 25,
                                new String[]{"dealLockBizType", String.valueOf(3)});
                        break;
                    case 10:
                        InputCodeActivity.openActivity(ElectricBikeFavoriteMapActivity.this, 4);
                        break;
                }
                AppMethodBeat.o(53445);
            }
        });
        // The locate button stays hidden while the bike popup is shown; showNoData brings it
        // back.
        posToCurBtn.setVisibility(View.GONE);
        AppMethodBeat.o(53453);
    }

    @Override
    public void showNoData() {
        AppMethodBeat.i(53454);
        if (bikeView != null) {
            bikeView.setVisibility(View.GONE);
        }
        posToCurBtn.setVisibility(View.VISIBLE);
        AppMethodBeat.o(53454);
    }

    @Override
    public void showParkingDetail(ElectricBikeParkingInfoResult parkingInfoResult) {
        AppMethodBeat.i(53455);
        if (serviceStationView == null) {
            ViewStub stub = monitorBikeServiceStationViewStub;
            View view = stub.inflate();
            serviceStationView = view.findViewById(R.id.service_station_view);
            serviceStationView.setCallback(new ElectricBikeServiceStationInfoView.Callback() {
                @Override
                public void action(int action, ElectricBikeParkingInfoResult parkingInfoResult) {
                    AppMethodBeat.i(53446);
                    // Action 1 asks the presenter to select its first point. Action 2 navigates
                    // from the current position to the spot and is skipped when the result or its
                    // parking object is null.
                    switch (action) {
                        case 1:
                            presenter.selectFirstPoint();
                            break;
                        case 2:
                            if (parkingInfoResult != null && parkingInfoResult.getParking() != null) {
                                LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                                AMapNaviUtil.navigate(ElectricBikeFavoriteMapActivity.this, latLng.latitude, latLng.longitude,
                                        parkingInfoResult.getParking().getLat(), parkingInfoResult.getParking().getLng());
                            }
                            break;
                    }
                    AppMethodBeat.o(53446);
                }
            });
            serviceStationView.getNavigationBtn().setVisibility(View.VISIBLE);
            // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX;
            // the default sp unit would scale it a second time.
            serviceStationView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H3));
            serviceStationView.getStationNameTv().setTextColor(ResourceUtils.getColor(R.color.color_B));
            serviceStationView.getOwnerTv().setVisibility(View.GONE);
        } else {
            serviceStationView.setVisibility(View.VISIBLE);
        }
        serviceStationView.updateDataSource(parkingInfoResult);
        AppMethodBeat.o(53455);
    }

    @Override
    public void clearMap() {
        AppMethodBeat.i(53456);
        if (serviceStationView != null) {
            serviceStationView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(53456);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(53457);
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(53457);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(53458);
        // The map view resumes before the presenter; pause below follows the same order.
        super.onResume();
        mapView.onResume();
        presenter.onResume();
        AppMethodBeat.o(53458);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(53459);
        super.onPause();
        mapView.onPause();
        presenter.onPause();
        AppMethodBeat.o(53459);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(53460);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(53460);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(53461);
        super.onDestroy();
        mapView.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(53461);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(53462);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(53462);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reports window focus changes to Matrix tracing after the normal super call.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}

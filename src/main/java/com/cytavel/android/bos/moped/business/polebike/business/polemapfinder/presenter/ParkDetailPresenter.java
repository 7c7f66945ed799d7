/*
 * Drives the screen that lists the bikes at one park. onCreate reads the park name, filter JSON,
 * guid, coordinates and type from the launching intent and sets the bottom caption. refreshFilter
 * calls loadBikes, which picks one of two request types by parkType and reports the empty state
 * and the list to the view. loadPoles opens a service-station or pole-park detail screen,
 * clearSelection starts navigation to the park, and selectBike opens bike detail. onCreate must
 * run first, since every other call reads the fields it fills.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.presenter;

import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.contract.PoleFinderPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request.GetEvPileServiceBikesRequest;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request.GetEvServicePileBikesRequest;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.GetEvServicePileBikesResponse;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view.PoleBikeParkDetailActivity;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;
import java.util.Map;

public class ParkDetailPresenter extends BaseLoginPresenter implements PoleFinderPresenter {
    private PoleFinderPresenter.PoleFinderView view;
    /**
     * Parsed from the park_filter JSON extra and sent unchanged with every bike request.
     */
    private Map filter;
    private String parkGuid;
    /**
     * parkLat and parkLng default to 0.0 when the intent lacks park_lat or park_lng, and
     * navigation then targets 0,0.
     */
    private double parkLat;
    private double parkLng;
    /**
     * The value 2 selects the pile branch in loadBikes, loadPoles and the caption; any other
     * value, including the default 1, takes the other branch.
     */
    private int parkType;

    public ParkDetailPresenter(Context context, PoleFinderPresenter.PoleFinderView presenterView) {
        super(context, presenterView);
        this.view = presenterView;
    }

    private void loadBikes() {
        AppMethodBeat.i(45773);
        // hideLoading is called only from the success handlers below, which end the loading state
        // opened here.
        view.showLoading();
        Task task;
        if (parkType != 2) {
            // Parks of any type other than 2 use the service-pile bikes request.
            GetEvServicePileBikesRequest request = new GetEvServicePileBikesRequest();
            request.setParkingGuid(parkGuid);
            request.setFilter(filter);
            task = request.buildCmd(this.context, new PresenterCommandCallback(this) {
                public void handleResponse(GetEvServicePileBikesResponse response) {
                    AppMethodBeat.i(45766);
                    if (CollectionUtils.isEmpty((List) response.getData())) {
                        // An empty result switches the view to its empty state and skips
                        // onDataListRefresh, so the list already on screen is not replaced.
                        ParkDetailPresenter.this.view.onListEmptyStateChange(true);
                    } else {
                        ParkDetailPresenter.this.view.onListEmptyStateChange(false);
                        ParkDetailPresenter.this.view.onDataListRefresh((List) response.getData());
                    }
                    ParkDetailPresenter.this.view.hideLoading();
                    AppMethodBeat.o(45766);
                }

                @Override
                public void onApiSuccess(BaseApiResponse baseApiResponse) {
                    AppMethodBeat.i(45767);
                    handleResponse((GetEvServicePileBikesResponse) baseApiResponse);
                    AppMethodBeat.o(45767);
                }
            });
        } else {
            // Type 2 uses the pile-service request class, but its response is still cast to
            // GetEvServicePileBikesResponse.
            GetEvPileServiceBikesRequest request = new GetEvPileServiceBikesRequest();
            request.setParkingGuid(parkGuid);
            request.setFilter(filter);
            task = request.buildCmd(this.context, new PresenterCommandCallback(this) {
                public void handleResponse(GetEvServicePileBikesResponse response) {
                    AppMethodBeat.i(45768);
                    // Only this branch calls onLoadFinish, and it does so before the list state is
                    // updated.
                    ParkDetailPresenter.this.view.onLoadFinish();
                    if (CollectionUtils.isEmpty((List) response.getData())) {
                        ParkDetailPresenter.this.view.onListEmptyStateChange(true);
                    } else {
                        ParkDetailPresenter.this.view.onListEmptyStateChange(false);
                        ParkDetailPresenter.this.view.onDataListRefresh((List) response.getData());
                    }
                    ParkDetailPresenter.this.view.hideLoading();
                    AppMethodBeat.o(45768);
                }

                @Override
                public void onApiSuccess(BaseApiResponse baseApiResponse) {
                    AppMethodBeat.i(45769);
                    handleResponse((GetEvServicePileBikesResponse) baseApiResponse);
                    AppMethodBeat.o(45769);
                }
            });
        }
        // Both branches only build the task; it runs once here.
        task.execute();
        AppMethodBeat.o(45773);
    }

    @Override
    public void loadPoles() {
        AppMethodBeat.i(45771);
        ButtonClickEvent trackingPoint;
        if (parkType != 2) {
            // The service-station screen gets null as its second argument and the park guid as its
            // third.
            ElectricBikeServiceStationActivity.launch(this.context, null, parkGuid);
            trackingPoint = BosTrackingPoints.CLICK_SERVICE_STATION;
        } else {
            PoleBikeParkDetailActivity.launch(this.context, parkGuid);
            trackingPoint = BosTrackingPoints.CLICK_POLE_PARK_DETAIL;
        }
        // Tracks whichever of the two click events the branch above chose.
        UbtUtil.trackClickButton(this.context, trackingPoint);
        AppMethodBeat.o(45771);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(45770);
        super.onCreate();
        Intent intent = this.view.getIntent();
        String parkName = intent.getStringExtra("park_name");
        this.filter = JacksonUtils.fromJson(intent.getStringExtra("park_filter"), Map.class);
        this.parkGuid = intent.getStringExtra("park_guid");
        this.parkLat = intent.getDoubleExtra("park_lat", 0.0d);
        this.parkLng = intent.getDoubleExtra("park_lng", 0.0d);
        // Read last, after the other extras, because the caption step below depends on it.
        this.parkType = intent.getIntExtra("park_type", 1);
        PoleFinderPresenter.PoleFinderView poleFinderView = this.view;
        String string;
        Object[] objArr;
        // park type 2 is a pile park
        if (this.parkType == 2) {
            string = getString(R.string.ebike_pile_name, parkName);
        } else {
            // Formats the park caption the same way as the pile branch, with the park name in a
            // one-element argument array.
            int i = R.string.ebike_park_name;
            objArr = new Object[1];
            objArr[0] = parkName;
            string = getString(i, objArr);
        }
        poleFinderView.setBottomText(string);
        AppMethodBeat.o(45770);
    }

    @Override
    public void selectBike(MapPointBike data) {
        AppMethodBeat.i(45772);
        // Opens bike detail for the tapped bike; the two false flags and the values 3 and 2 are
        // passed unchanged on every call.
        NewBikeDetailActivity.start(this.context, data.getBikeId(), false, false, 3, 2);
        AppMethodBeat.o(45772);
    }

    @Override
    public void refreshFilter() {
        AppMethodBeat.i(45774);
        // Reloads with the filter parsed in onCreate; the filter itself is not changed here.
        loadBikes();
        AppMethodBeat.o(45774);
    }

    @Override
    public void clearSelection() {
        AppMethodBeat.i(45776);
        // clearSelection selects nothing: it navigates to the park coordinates read in onCreate
        // and tracks a park-navigation click.
        navigateToPark(this.parkLat, this.parkLng);
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_PARK_NAVIGATION);
        AppMethodBeat.o(45776);
    }

    public void navigateToPark(double lat, double lng) {
        AppMethodBeat.i(45775);
        // The route starts at the location manager's current LatLng; the lat and lng arguments are
        // only the destination.
        LatLng location = LocationManagerImpl.getInstance().getLatLng();
        AMapNaviUtil.navigate(this.context, location.latitude, location.longitude, lat, lng);
        AppMethodBeat.o(45775);
    }
}

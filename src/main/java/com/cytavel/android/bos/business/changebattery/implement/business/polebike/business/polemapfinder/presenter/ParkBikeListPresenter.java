/*
 * Drives the list of bikes parked at one park; the park's identity, type, coordinates, filter and
 * display name come from the launching Intent in onCreate. The park type decides both which
 * request loadBikes sends and which detail screen refresh opens: type 2 goes one way and every
 * other value the other. Bike lists arrive asynchronously and are pushed to the view, which is
 * also told when the list is empty. Other actions hand off elsewhere: to bike detail, to park
 * detail, or to navigation through AMapNaviUtil from the current location to the park.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.presenter;

import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.request.GetEvPileServiceBikesRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.request.GetEvServicePileBikesRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response.GetEvServicePileBikesResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract.ListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.view.PoleBikeParkDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.mapbundle.PrefsUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

public class ParkBikeListPresenter extends LoginAwarePresenter implements ListPresenter {
    private String cityGuid;
    /**
     * Filter conditions parsed from the park_filter extra's JSON and sent unchanged with every
     * bike request.
     */
    private Map filter;
    /**
     * Park coordinates from the intent, 0.0 when the extras are absent; they are used only as the
     * navigation target in clearList.
     */
    private double latitude;
    private double longitude;
    private String parkGuid;
    /**
     * Defaults to 1 when the extra is missing, so a missing type takes the non-2 path everywhere.
     */
    private int parkType;
    private ListPresenter.ListView view;

    public ParkBikeListPresenter(Context context, ListPresenter.ListView view) {
        super(context, view);
        this.view = view;
    }

    private void loadBikes() {
        // Both branches build a Task, so the single execute call after the if-else starts
        // whichever request was chosen.
        Task getCmd;
        AppMethodBeat.i(106843);
        this.view.showLoading();
        // Park type 2 is a pile park, anything else a service station
        if (this.parkType != 2) {
            GetEvServicePileBikesRequest getEvServicePileBikesRequest = new GetEvServicePileBikesRequest();
            getEvServicePileBikesRequest.setParkingGuid(this.parkGuid);
            // Both request types receive the same three fields, and no page or offset is kept, so
            // every call asks for the same data again.
            getEvServicePileBikesRequest.setFilter(this.filter);
            getEvServicePileBikesRequest.setCityGuid(this.cityGuid);
            getCmd = getEvServicePileBikesRequest.buildCmd(this.context, new PresenterCallback(this) {

                public void onBikesLoaded(GetEvServicePileBikesResponse getEvServicePileBikesResponse) {
                    AppMethodBeat.i(106836);
                    ParkBikeListPresenter.this.view.onLoadFinish();
                    // When CollectionUtils reports the data empty, only the empty state is
                    // switched on and onDataListRefresh is not called, so the view keeps the list
                    // it last showed.
                    if (CollectionUtils.isEmpty(getEvServicePileBikesResponse.getData())) {
                        ParkBikeListPresenter.this.view.onListEmptyStateChange(true);
                    } else {
                        ParkBikeListPresenter.this.view.onListEmptyStateChange(false);
                        ParkBikeListPresenter.this.view.onDataListRefresh((java.util.List) getEvServicePileBikesResponse.getData());
                    }
                    // hideLoading runs whether or not the result was empty.
                    ParkBikeListPresenter.this.view.hideLoading();
                    AppMethodBeat.o(106836);
                }

                @Override
                public void onApiSuccess(BasePlatformApiResponse basePlatformApiResponse) {
                    AppMethodBeat.i(106837);
                    onBikesLoaded((GetEvServicePileBikesResponse) basePlatformApiResponse);
                    AppMethodBeat.o(106837);
                }
            });
        } else {
            GetEvPileServiceBikesRequest getEvPileServiceBikesRequest = new GetEvPileServiceBikesRequest();
            getEvPileServiceBikesRequest.setParkingGuid(this.parkGuid);
            getEvPileServiceBikesRequest.setFilter(this.filter);
            getEvPileServiceBikesRequest.setCityGuid(this.cityGuid);
            getCmd = getEvPileServiceBikesRequest.buildCmd(this.context, new PresenterCallback(this) {

                public void onBikesLoaded(GetEvServicePileBikesResponse getEvServicePileBikesResponse) {
                    AppMethodBeat.i(106838);
                    // Both branches report onLoadFinish, and do so before updating
                    // the list.
                    ParkBikeListPresenter.this.view.onLoadFinish();
                    if (CollectionUtils.isEmpty(getEvServicePileBikesResponse.getData())) {
                        ParkBikeListPresenter.this.view.onListEmptyStateChange(true);
                    } else {
                        ParkBikeListPresenter.this.view.onListEmptyStateChange(false);
                        ParkBikeListPresenter.this.view.onDataListRefresh((java.util.List) getEvServicePileBikesResponse.getData());
                    }
                    ParkBikeListPresenter.this.view.hideLoading();
                    AppMethodBeat.o(106838);
                }

                @Override
                public void onApiSuccess(BasePlatformApiResponse basePlatformApiResponse) {
                    AppMethodBeat.i(106839);
                    onBikesLoaded((GetEvServicePileBikesResponse) basePlatformApiResponse);
                    AppMethodBeat.o(106839);
                }
            });
        }
        // Executing starts the request; the view is updated later from the callback, not on
        // return.
        getCmd.execute();
        AppMethodBeat.o(106843);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(106841);
        // Opens the station screen for any type other than 2, passing null as the second argument,
        // and the pile park detail screen for type 2; the list itself is not reloaded.
        if (this.parkType != 2) {
            ElectricBikeServiceStationActivity.launch(this.context, null, this.parkGuid);
        } else {
            PoleBikeParkDetailActivity.launch(this.context, this.parkGuid);
        }
        AppMethodBeat.o(106841);
    }

    public void navigateToMap(double targetLat, double targetLng) {
        AppMethodBeat.i(106845);
        // The route starts from the location that MapLocationManager currently reports and ends at
        // the given target.
        LatLng current = MapLocationManager.getInstance().getCurrentLatLng();
        AMapNaviUtil.navigate(this.context, current.latitude, current.longitude, targetLat, targetLng);
        AppMethodBeat.o(106845);
    }

    @Override
    public void locateBike(MapPointBike mapPointBike) {
        AppMethodBeat.i(106842);
        // Opens the bike detail screen for the tapped bike; only the bike id comes from it, and
        // every other argument is fixed.
        NewBikeDetailActivity.startWithExchange(this.context, mapPointBike.getBikeId(), false, false, 3, 2, false);
        AppMethodBeat.o(106842);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(106844);
        // Each call reruns the whole request with unchanged parameters.
        loadBikes();
        AppMethodBeat.o(106844);
    }

    @Override
    public void clearList() {
        AppMethodBeat.i(106846);
        // Navigates to the park's own coordinates, as read in onCreate.
        navigateToMap(this.latitude, this.longitude);
        AppMethodBeat.o(106846);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(106840);
        // onCreate only reads parameters and sets the bottom text; no bikes are requested until
        // loadMore runs.
        super.onCreate();
        Intent intent = this.view.getIntent();
        // The city guid comes from preferences rather than the intent and is empty when none was
        // saved.
        this.cityGuid = PrefsUtil.getPreferences(this.context).getString("last_city_guid", "");
        String stringExtra = intent.getStringExtra("park_name");
        this.filter = (Map) JacksonUtils.fromJson(intent.getStringExtra("park_filter"), Map.class);
        this.parkGuid = intent.getStringExtra("park_guid");
        this.latitude = intent.getDoubleExtra("park_lat", 0.0d);
        this.longitude = intent.getDoubleExtra("park_lng", 0.0d);
        // The type is read last of the extras, but only the bottom-text choice below depends on it
        // within onCreate.
        this.parkType = intent.getIntExtra("park_type", 1);
        ListPresenter.ListView listView = this.view;
        int type = this.parkType;
        int textRes = R.string.change_battery_park_name;
        Object[] formatArgs = {stringExtra};
        // The park-name format is used for every type except 2, which uses the pile-name format;
        // both are filled with the park_name extra.
        if (type == 2) {
            textRes = R.string.change_battery_pile_name;
        }
        listView.setBottomText(getString(textRes, formatArgs));
        AppMethodBeat.o(106840);
    }
}

/*
 * Lets the operator look up battery-change parkings for a list of small areas and open the waiting
 * list for one parking. The city identifier is read from preferences once, when the presenter is
 * built, and the two battery-change standards and the bike types are fixed for the presenter's
 * lifetime. hideBatteryIds, also reached through showBatteryIds, builds one request from the area
 * list, the device's current location and the optional filters, then sends it and passes any
 * returned parkings to the view. showParkBattery opens the waiting list for one parking and passes
 * it the same filters.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.map;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.batteryexchange.EBikeBatteryExChangeWaitingListActivity;
import com.cytavel.android.bos.moped.business.batteryexchange.contract.BatteryChangeParkView;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.BatteryChangeBean;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.BatteryChangePark;
import com.cytavel.android.bos.moped.business.batteryexchange.model.request.BatteryChangeRequest;
import com.cytavel.android.bos.moped.business.batteryexchange.model.response.BatteryChangeResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.PrefsUtil;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class BatteryChangeParkPresenter extends BaseLoginPresenter implements BatteryChangeParkView {
    /**
     * Kept as its own field, with the view's own type, so the callback can call showParks,
     * showEmpty and showMessage on it.
     */
    private BatteryChangeParkView.BatteryChangeParkPresenter view;
    private String cityGuid;
    /**
     * A value of -1 means "no filter": the request builder below leaves the matching field unset
     * in that case.
     */
    private int sBatteryChangeStandard;
    private int eBatteryChangeStandard;
    private ArrayList<Integer> bikeTypes;

    public BatteryChangeParkPresenter(Context context, BatteryChangeParkView.BatteryChangeParkPresenter view,
                                      int sBatteryChangeStandard, int eBatteryChangeStandard, ArrayList<Integer> bikeTypes) {
        super(context, view);
        this.view = view;
        // Read only here, so a city change saved to preferences later is not seen until a new
        // presenter is created.
        cityGuid = PrefsUtil.getPreferences(context).getString("last_city_guid", "");
        this.sBatteryChangeStandard = sBatteryChangeStandard;
        this.eBatteryChangeStandard = eBatteryChangeStandard;
        this.bikeTypes = bikeTypes;
    }

    @Override
    public void showParkBattery(String cityGuid, BatteryChangePark park) {
        // Uses the cityGuid argument, not the field, together with the filters held by this
        // presenter.
        EBikeBatteryExChangeWaitingListActivity.start(context, cityGuid, park, sBatteryChangeStandard, eBatteryChangeStandard, bikeTypes);
    }

    @Override
    public void showBatteryIds(List<String> list) {
        // Both entry points share one request path.
        hideBatteryIds(list);
    }

    @Override
    public void hideBatteryIds(List<String> list) {
        // If no area is given, a message is shown and no request is sent.
        if (CollectionUtils.isEmpty(list)) {
            view.showMessage(getString(R.string.business_moped_battery_exchange_default_title_str));
        } else {
            // The location is taken fresh from the LocationManagerImpl singleton each time a query
            // is sent.
            LatLng location = LocationManagerImpl.getInstance().getLatLng();
            BatteryChangeRequest request = new BatteryChangeRequest();
            request.setSmallAreaGuidList(list)
                    .setLat(location.latitude)
                    .setLng(location.longitude)
                    .setCityGuid(cityGuid);
            // Bike types go on the request only when the list has entries, so a null or empty list
            // sends no type filter.
            if (!CollectionUtils.isEmpty(bikeTypes)) {
                request.setBikeTypes(bikeTypes);
            }

            // For example, eBatteryChangeStandard = -1 skips this setter, and the request carries
            // no e-standard.
            if (-1 != eBatteryChangeStandard) {
                request.seteBatteryChangeStandard(eBatteryChangeStandard);
            }

            if (-1 != sBatteryChangeStandard) {
                request.setsBatteryChangeStandard(sBatteryChangeStandard);
            }

            request.buildCmd(context, new PresenterCommandCallback<BatteryChangeResponse>(this) {
                @Override
                public void onApiSuccess(BatteryChangeResponse batteryChangeResponse) {
                    view.hideLoading();
                    // The empty state is shown first and replaced only when data is present with
                    // at least one parking, so a null body or an empty list leaves the view empty.
                    view.showEmpty();
                    BatteryChangeBean batteryChangeBean = batteryChangeResponse.getData();
                    if (batteryChangeBean != null) {
                        List<BatteryChangePark> batteryChangeParkList = batteryChangeBean.getParkings();
                        if (!CollectionUtils.isEmpty(batteryChangeParkList)) {
                            showParks(batteryChangeParkList);
                        }
                    }
                }
            }).execute();
        }
    }

    private void showParks(List<BatteryChangePark> parks) {
        view.showParks(parks);
    }
}

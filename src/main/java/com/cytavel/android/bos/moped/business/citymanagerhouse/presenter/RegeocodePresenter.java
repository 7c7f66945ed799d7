/*
 * Base presenter for an address-edit screen that keeps a latitude and longitude set through its
 * setters. It checks the form fields in a fixed order. On pickLeader it reverse-geocodes that
 * point through LocationManagerImpl and hands the result to the subclass's onRegeocodeResult. Both
 * coordinates should be set before pickLeader, since unset fields stay at Java's default of 0.0.
 * convertToPosLatLngs is a standalone helper that needs no instance.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.AddressEditPresenter;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public abstract class RegeocodePresenter extends BaseLoginPresenter
        implements AddressEditPresenter {
    private AddressEditView view;
    protected double latitude, longitude;

    public RegeocodePresenter(Context context, AddressEditView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Always returns a new list, empty when paths is null or empty; each LatLng becomes one
     * PosLatLng in the same order, so three path points give a list of three.
     */
    public static List<PosLatLng> convertToPosLatLngs(List<LatLng> paths) {
        List<PosLatLng> posLatLngs = new ArrayList<>();
        if (!CollectionUtils.isEmpty(paths)) {
            for (LatLng p : paths) {
                posLatLngs.add(PosLatLng.convertFrom(p));
            }
        }
        return posLatLngs;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void saveAddress() {

    }


    /**
     * Runs inside the reverse-geocode listener from pickLeader; what is done with the address is
     * left to the subclass.
     */
    public abstract void onRegeocodeResult(RegeocodeResult result);

    /**
     * Fields are checked in the order city, name, address, then leader name and phone together,
     * and only the first failure is shown; with an empty city and an empty name only the city
     * error appears. Returns true only when all five are non-empty.
     */
    public boolean validateInput(String name, String address, String cityName, String leaderName, String leaderPhone) {
        if (TextUtils.isEmpty(cityName)) {
            view.showError(getString(R.string.msg_city_empty_error));
        } else if (TextUtils.isEmpty(name)) {
            view.showError(getString(R.string.msg_manager_house_name_empty_error));
        } else if (TextUtils.isEmpty(address)) {
            view.showError(getString(R.string.msg_manager_house_address_empty_error));
        } else if (TextUtils.isEmpty(leaderName) || TextUtils.isEmpty(leaderPhone)) {
            view.showError(getString(R.string.msg_leader_empty_error));
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void pickLeader() {
        // The point is built from the fields at call time, so a setter called after this does not
        // change the search already started.
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        LocationManagerImpl.getInstance().reverseGeocode(context, latLonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result) {
                AppMethodBeat.i(43025);
                onRegeocodeResult(result);
                AppMethodBeat.o(43025);
            }
        });
    }
}

/*
 * Fetches heat data for a service station and pushes it to the view. onCreate reads the last city
 * guid from the electric preferences. loadServiceHeat then sends a ParkHeatRequest carrying that
 * city and the given parking guid, and its success callback hands the response's services to
 * showServiceHeat. onCreate therefore has to run before the first load.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikeservicestationinfo.presenter;

import android.content.Context;

import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.request.ParkHeatRequest;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.respones.ParkHeatResponse;

public class ServiceStationPresenterImpl extends LoginRequiredPresenter implements ServiceStationPresenter {
    private ServiceStationView stationView;
    /**
     * Null until onCreate runs; after that it holds the stored city, or the default when none is
     * saved.
     */
    private String cityGuid;


    public ServiceStationPresenterImpl(Context context, ServiceStationView view) {
        super(context, view);
        this.stationView = view;
    }


    @Override
    public void loadServiceHeat(String parkingGuid) {
        ParkHeatRequest parkHeatRequest = new ParkHeatRequest();
        parkHeatRequest.setParkingGuid(parkingGuid);
        parkHeatRequest.setCityGuid(cityGuid);
        parkHeatRequest.buildCmd(context, new ApiCallbackAdapter(this) {
            public void onParkHeatLoaded(ParkHeatResponse resp) {
                stationView.showServiceHeat(resp.getData().getServices());
            }

            @Override
            public void handleSuccess(BaseApiResponse resp) {
                // The adapter passes the base response type, so it is cast to ParkHeatResponse
                // before its data is read.
                onParkHeatLoaded((ParkHeatResponse) resp);
            }
        }).execute();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cityGuid = MaintainPreferences.getElectricPreferences(context).getString("last_city_guid", "");
    }
}

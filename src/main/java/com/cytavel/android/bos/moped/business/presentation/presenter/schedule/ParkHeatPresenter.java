/*
 * Requests heat data for one parking spot and hands the returned services to the station view.
 * onCreate must run before selectStation, because it loads the city id from the maintenance
 * preferences and selectStation sends that id with the parking id. Before onCreate the city id is
 * null, and with nothing stored it is the empty string.
 */
package com.cytavel.android.bos.moped.business.presentation.presenter.schedule;

import android.content.Context;

import com.cytavel.android.bos.moped.business.presentation.presenter.inter.StationTypeContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.ParkHeatRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.ParkHeatResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkHeatPresenter extends BaseLoginPresenter implements StationTypeContract {

    /**
     * Kept as the narrower view type so the response handler can call modifyStationType on it.
     */
    private StationTypeContract.StationTypeView stationView;
    private String cityGuid;

    public ParkHeatPresenter(Context context, StationTypeContract.StationTypeView view) {
        super(context, view);
        this.stationView = view;
    }

    @Override
    public void selectStation(String parkingGuid) {
        AppMethodBeat.i(46088);

        ParkHeatRequest parkHeatRequest = new ParkHeatRequest();
        parkHeatRequest.setParkingGuid(parkingGuid);
        parkHeatRequest.setCityGuid(cityGuid);
        // The callback is bound to this presenter and overrides only success, so failure and
        // cancel handling stays with PresenterCommandCallback.
        parkHeatRequest.buildCmd(context, new PresenterCommandCallback(this) {
            public void handleParkHeat(ParkHeatResponse parkHeatResponse) {
                AppMethodBeat.i(46085);
                stationView.modifyStationType(parkHeatResponse.getData().getServices());
                AppMethodBeat.o(46085);
            }


            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46086);
                // The cast assumes the command delivers a ParkHeatResponse; any other response
                // type would throw ClassCastException here.
                handleParkHeat((ParkHeatResponse) response);
                AppMethodBeat.o(46086);
            }
        }).execute();

        AppMethodBeat.o(46088);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(46087);
        super.onCreate();
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(46087);
    }
}

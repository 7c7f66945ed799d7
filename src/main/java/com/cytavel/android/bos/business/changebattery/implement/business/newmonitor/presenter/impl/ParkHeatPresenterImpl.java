/*
 * Loads the service configuration of one parking site and shows it in the view. onCreate reads the
 * last chosen city GUID from preferences. updateCity sends that GUID with the given parking GUID
 * through a command built from a ParkHeatRequest. On success, the response's services go to
 * view.showConfig. onCreate has to run before updateCity, or the city GUID sent is null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.ParkHeatRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.ParkHeatResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ParkHeatPresenter;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkHeatPresenterImpl extends LoginAwarePresenter implements ParkHeatPresenter {

    private ParkHeatPresenter.ParkHeatView view;
    /**
     * Null until onCreate runs, and an empty string when no city has been saved.
     */
    private String cityGuid;

    public ParkHeatPresenterImpl(Context context, ParkHeatPresenter.ParkHeatView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void updateCity(String parkingGuid) {
        AppMethodBeat.i(106369);
        ParkHeatRequest request = new ParkHeatRequest();
        request.setParkingGuid(parkingGuid);
        request.setCityGuid(cityGuid);

        request
                .buildCmd(context, new PresenterCallback(this) {
                    @Override
                    public void onApiSuccess(BasePlatformApiResponse response) {
                        AppMethodBeat.i(106367);
                        onParkHeatLoaded((ParkHeatResponse) response);
                        AppMethodBeat.o(106367);
                    }

                    public void onParkHeatLoaded(ParkHeatResponse response) {
                        AppMethodBeat.i(106366);
                        // Throws NullPointerException if the response carries no data.
                        view.showConfig(response.getData().getServices());
                        AppMethodBeat.o(106366);
                    }
                })
                .execute();
        AppMethodBeat.o(106369);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(106368);
        super.onCreate();
        cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        AppMethodBeat.o(106368);
    }
}

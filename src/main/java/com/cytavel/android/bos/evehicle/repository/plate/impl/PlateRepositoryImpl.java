/*
 * Validates a plate number locally, then runs a network component obtained from ComponentProvider
 * and maps its listener callbacks to values on a new MutableLiveData. Both public methods reject a
 * null or malformed plate with an error Resource and send no request. For valid input they seed
 * success(null), register a listener and call execute(). A positive reply becomes a loading
 * Resource, and a failure becomes an error Resource with the server's message. postValue is used
 * throughout, so the methods can be called off the main thread.
 */
package com.cytavel.android.bos.evehicle.repository.plate.impl;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.bike.lock.BikeLockStatusView;
import com.cytavel.android.bos.evehicle.business.api.command.plate.ChangePlateCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeInfoRepositoryImpl;
import com.cytavel.android.bos.evehicle.repository.plate.PlateRepository;
import com.cytavel.evehicle.R;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class PlateRepositoryImpl extends BikeInfoRepositoryImpl implements PlateRepository {

    @Inject
    ComponentProvider apiClient;
    @Inject
    Application application;

    @Inject
    PlateRepositoryImpl() {}

    @Override
    public LiveData<Resource<Boolean>> verifyPlateNo(String plateNo) {
        final MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        // a plate number is 1 to 10 non-whitespace characters
        Pattern pattern = Pattern.compile("[^\\s]{1,10}");
        if (plateNo == null || !pattern.matcher(plateNo).matches()) {
            // The message is read from string resources through the injected Application, and an
            // invalid plate never reaches the network.
            result.postValue(Resource.<Boolean>errorWithoutData(application.getString(R.string.evehicle_plate_input_plate_no_invalid)));
            return result;
        }

        result.postValue(Resource.<Boolean>success(null));

        BikeLockStatusView bikeLockStatusView = apiClient.getComponent(BikeLockStatusView.class);
        bikeLockStatusView.queryStatus(plateNo);
        bikeLockStatusView.setListener(new BikeLockStatusView.BikeLockStatusListener() {
            @Override
            public void onStatusResult(boolean isBikeExists) {
                // The Boolean from the listener becomes the Resource data.
                result.postValue(Resource.<Boolean>loading(isBikeExists));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                result.postValue(Resource.<Boolean>errorWithMessage(null, errorMsg));
            }

            @Override
            public void onCanceled() {

            }
        });
        bikeLockStatusView.execute();
        return result;
    }

    @Override
    public LiveData<Resource<Boolean>> changePlateNo(String bikeGuid, String plateNo) {
        final MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        Pattern pattern = Pattern.compile("[^\\s]{1,10}");
        // Uses the same check as verifyPlateNo. bikeGuid is not validated and may be null.
        if (plateNo == null || !pattern.matcher(plateNo).matches()) {
            result.postValue(Resource.<Boolean>errorWithoutData(application.getString(R.string.evehicle_plate_input_plate_no_invalid)));
            return result;
        }

        result.postValue(Resource.<Boolean>success(null));

        ChangePlateCommand command = apiClient.getComponent(ChangePlateCommand.class);
        // The request targets bikeGuid and carries the new plate.
        command.setBikeNo(bikeGuid);
        command.setPlateNo(plateNo);
        command.setListener(new ChangePlateCommand.Listener() {
            @Override
            public void onChangeSuccess() {
                // Nothing is returned on success, so the result carries a fixed true.
                result.postValue(Resource.<Boolean>loading(true));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // errorCode is discarded and the data is null.
                result.postValue(Resource.<Boolean>errorWithMessage(null, errorMsg));
            }

            @Override
            public void onCanceled() {

            }
        });
        command.execute();
        return result;
    }
}

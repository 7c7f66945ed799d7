/*
 * Wraps three server commands behind LiveData: each method takes a command object from the
 * injected ComponentProvider, sets its inputs, registers a callback, runs it and returns the
 * LiveData at once. Each call first posts a success Resource with no data, then the callback posts
 * the result under the loading status or an error with a message; cancellation posts nothing.
 * Results arrive through postValue, so the returned LiveData must be observed, not read right
 * away. httpClient must be injected before any method is called.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.command.BikeListOnPointContract;
import com.cytavel.android.bos.evehicle.command.EnteringBikeContract;
import com.cytavel.android.bos.evehicle.command.ValidateBikeRentStatusCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.EnteringBikeListResponse;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.ValidateBikeRentStatusResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.HttpEnteringBike;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository;

import java.util.List;

import javax.inject.Inject;

public class ParkPointBikeRepositoryImpl implements ParkPointBikeRepository {

    /**
     * Source of every command object; set by
     * ParkPointBikeRepositoryMembersInjector.injectHttpClient and null until then, so a call
     * before injection throws NullPointerException.
     */
    @Inject
    ComponentProvider httpClient;

    @Inject
    ParkPointBikeRepositoryImpl() {
    }

    @Override
    public LiveData<Resource<List<String>>> loadEnteringBikes(HttpEnteringBike uploadEntity) {
        final MutableLiveData<Resource<List<String>>> liveData = new MutableLiveData<>();
        EnteringBikeContract contract = httpClient.getComponent(EnteringBikeContract.class);
        contract.setEnteringBike(uploadEntity);
        // postValue keeps only the latest pending value, so if the callback posts before the main
        // thread dispatches, observers see only the result and never this empty success.
        liveData.postValue(Resource.<List<String>>success(null));

        contract.setEnteringBikeListCallback(new EnteringBikeContract.EnteringBikeListCallback() {
            @Override
            public void onDataLoaded(EnteringBikeListResponse data) {
                // Observers get the response's inner list, not the response object.
                liveData.postValue(Resource.loading(data.getData()));
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // Null or empty messages become an empty string, so observers never receive a null
                // message from this path.
                String message = TextUtils.isEmpty(errorMessage) ? "" : errorMessage;
                liveData.postValue(Resource.<List<String>>errorWithMessage(null, message));
            }
        });
        contract.execute();
        return liveData;
    }

    @Override
    public LiveData<Resource<ValidateBikeRentStatusResponse>> validateBikeRentStatus(String bikeNo, String cityCode) {
        final MutableLiveData<Resource<ValidateBikeRentStatusResponse>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.<ValidateBikeRentStatusResponse>success(null));
        ValidateBikeRentStatusCommand contract = httpClient.getComponent(ValidateBikeRentStatusCommand.class);
        contract.setBikeNo(bikeNo);
        contract.setCityCode(cityCode);
        contract.setValidateBikeRentStatusCallback(new ValidateBikeRentStatusCommand.ValidateBikeRentStatusCallback() {
            @Override
            public void onValidated(ValidateBikeRentStatusResponse data) {
                // Stamps the requested bike number onto the response before posting, so observers
                // read it from the posted object.
                data.setBikeNo(bikeNo);
                liveData.postValue(Resource.loading(data));
            }

            @Override
            public void onRejected(ValidateBikeRentStatusResponse data) {
                // A rejection still carries the response, so the error Resource includes it as
                // data alongside its message, unlike onFailed which posts null data.
                String message = TextUtils.isEmpty(data.getMsg()) ? "" : data.getMsg();
                liveData.postValue(Resource.errorWithMessage(data, message));
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                String message = TextUtils.isEmpty(errorMessage) ? "" : errorMessage;
                liveData.postValue(Resource.<ValidateBikeRentStatusResponse>errorWithMessage(null, message));
            }
        });
        contract.execute();
        return liveData;
    }

    @Override
    public LiveData<Resource<Boolean>> updateBikeStatus(String adCode, String cityCode, String tabCityCode, Boolean isLoading) {
        final MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.<Boolean>success(null));

        BikeListOnPointContract contract = httpClient.getComponent(BikeListOnPointContract.class);
        //停车点刷新时使用实际城市cityCode
        contract.setCityCode(cityCode);
        contract.setAdCode(adCode);
        contract.setTabCityCode(tabCityCode);
        // isLoading is only forwarded to the command; this method does not show or hide anything
        // itself.
        contract.setLoading(isLoading);
        contract.setRefreshCallback(new BikeListOnPointContract.RefreshCallback() {
            @Override
            public void onFinished() {
                // The Boolean is true on completion and false on failure; no bikes are returned
                // here, only the completion signal.
                liveData.postValue(Resource.loading(true));
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                liveData.postValue(Resource.<Boolean>errorWithMessage(false, errorMessage));
            }
        });
        contract.execute();
        return liveData;
    }
}

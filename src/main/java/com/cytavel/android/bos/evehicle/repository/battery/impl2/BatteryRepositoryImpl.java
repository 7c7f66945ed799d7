/*
 * Implements the battery operations by running bike components and API requests asynchronously and
 * reporting each outcome through LiveData of Resource. Most methods create their own LiveData,
 * post an initial Resource.success(null) or an input error, register a callback and then start the
 * work, so observers see the initial value first and the callback's value later. Results are
 * delivered wrapped in Resource.loading, and failures as error resources carrying the message.
 * Components come from the injected ComponentProvider and error strings from the Application, so
 * both must be injected before any method runs.
 */
package com.cytavel.android.bos.evehicle.repository.battery.impl2;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.bikesetting.BikeChargeView;
import com.cytavel.android.bos.evehicle.bikesetting.BikeLockView;
import com.cytavel.android.bos.evehicle.bikesetting.BikeSettingView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.battery.ChangeBatteryBikeInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.request.battery.GetBatteryIdentifyStatusRequest;
import com.cytavel.android.bos.evehicle.model.api.request.battery.IdentifyBatteryRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.battery.EVehicleChangeBatteryBikeInfo;
import com.cytavel.android.bos.evehicle.repository.battery2.BatteryRepository;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeInfoRepositoryImpl;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * getBikeInfo, which the proxy calls, comes from BikeInfoRepositoryImpl, whose HTTP client the
 * factory injects along with the two fields here.
 */
public class BatteryRepositoryImpl extends BikeInfoRepositoryImpl implements BatteryRepository {

    /**
     * It is used only to resolve the invalid battery number message.
     */
    @Inject
    Application application;

    /**
     * This is the source of the BikeChargeView, BikeLockView and BikeSettingView components, each
     * fetched anew on every call.
     */
    @Inject
    ComponentProvider apiClient;

    /**
     * The constructor is package-private, so instances come from the factory, which fills the
     * injected fields right after construction.
     */
    @Inject
    BatteryRepositoryImpl() {

    }

    @Override
    public LiveData<Resource<Boolean>> checkBatteryNo(String batteryNo) {
        AppMethodBeat.i(123720);
        final MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>();
        // TextUtils.isEmpty treats both null and "" as invalid. In that case no component is
        // started and only the error is posted.
        if (TextUtils.isEmpty(batteryNo)) {
            liveData.postValue(Resource.errorWithoutData(
                    application.getString(R.string.evehicle_battery_input_battery_no_invalid)));
        } else {
            // postValue hands the value to the main thread later. If a callback posts again before
            // that dispatch runs, LiveData delivers only the last posted value.
            liveData.postValue(Resource.<Boolean>success(null));
            final BikeChargeView chargeView = apiClient.getComponent(BikeChargeView.class);
            chargeView.requestCharge(batteryNo);
            // The callback is set before execute(), so any result reported during execution
            // reaches this LiveData.
            chargeView.setCallback(new BikeChargeView.BikeChargeCallback() {

                @Override
                public void onChargeResult(boolean success) {
                    AppMethodBeat.i(123708);
                    // The charge result travels as the data of Resource.loading: true or false is
                    // the payload, and observers must read it there rather than from a success
                    // status.
                    liveData.postValue(Resource.loading(success));
                    AppMethodBeat.o(123708);
                }

                @Override
                public void onCanceled() {

                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    AppMethodBeat.i(123709);
                    liveData.postValue(Resource.<Boolean>errorWithMessage(null, errMsg));
                    AppMethodBeat.o(123709);
                }
            });
            chargeView.execute();
        }
        AppMethodBeat.o(123720);
        return liveData;
    }

    @Override
    public LiveData<Resource<Boolean>> verifyBatteryBinding(String bikeNo, String batteryNo) {
        AppMethodBeat.i(123721);
        final MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>();
        // Only batteryNo is checked; an empty bikeNo still reaches requestUnlock.
        if (TextUtils.isEmpty(batteryNo)) {
            liveData.postValue(Resource.errorWithoutData(
                    application.getString(R.string.evehicle_battery_input_battery_no_invalid)));
        } else {
            liveData.postValue(Resource.<Boolean>success(null));
            final BikeLockView lockView = apiClient.getComponent(BikeLockView.class);
            // The bike number goes to requestUnlock and the battery number to requestLock, both on
            // the same lock component, which is then executed once.
            lockView.requestUnlock(bikeNo);
            lockView.requestLock(batteryNo);
            lockView.setCallback(new BikeLockView.BikeLockCallback() {

                @Override
                public void onLockResult(Boolean success) {
                    AppMethodBeat.i(123710);
                    // As in checkBatteryNo, the lock result is carried as the data of
                    // Resource.loading.
                    liveData.postValue(Resource.loading(success));
                    AppMethodBeat.o(123710);
                }

                @Override
                public void onCanceled() {

                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    AppMethodBeat.i(123711);
                    // Unlike checkBatteryNo, a failure here carries false as its data along with
                    // the message.
                    liveData.postValue(Resource.errorWithMessage(false, errMsg));
                    AppMethodBeat.o(123711);
                }
            });
            lockView.execute();
        }
        AppMethodBeat.o(123721);
        return liveData;
    }

    @Override
    public LiveData<Resource<EmptyApiResponse>> unbindBattery(String batteryNo) {
        AppMethodBeat.i(123722);
        final MutableLiveData<Resource<EmptyApiResponse>> liveData = new MutableLiveData<>();
        // There is no input check here, so an empty batteryNo still goes to loadBikeStatus.
        liveData.postValue(Resource.<EmptyApiResponse>success(null));
        final BikeSettingView settingView = apiClient.getComponent(BikeSettingView.class);
        settingView.loadBikeStatus(batteryNo);
        settingView.setCallback(new BikeSettingView.BikeSettingCallback() {
            @Override
            public void onStatusChanged() {
                AppMethodBeat.i(123712);
                // A status change posts loading with no data, so observers get a signal but no
                // payload.
                liveData.postValue(Resource.<EmptyApiResponse>loading(null));
                AppMethodBeat.o(123712);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(123713);
                // A cancel is reported as an error here, while the cancel callbacks of the other
                // methods post nothing.
                liveData.postValue(Resource.<EmptyApiResponse>errorWithoutData(""));
                AppMethodBeat.o(123713);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                AppMethodBeat.i(123714);
                liveData.postValue(Resource.<EmptyApiResponse>errorWithMessage(null, errMsg));
                AppMethodBeat.o(123714);
            }
        });
        settingView.execute();
        AppMethodBeat.o(123722);
        return liveData;
    }

    @Override
    public LiveData<Resource<EmptyApiResponse>> identifyBattery(final String bikeNo, String batteryNo) {
        AppMethodBeat.i(123724);
        IdentifyBatteryRequest request = new IdentifyBatteryRequest(bikeNo, batteryNo);
        // SingleLiveEvent is fed with setValue, which LiveData allows only on the main thread. The
        // callbacks below must therefore arrive on the main thread too.
        final SingleLiveEvent<Resource<EmptyApiResponse>> liveData = new SingleLiveEvent<>();
        liveData.setValue(Resource.<EmptyApiResponse>success(null));
        // The false argument goes to buildCmd ahead of the callback, while
        // getChangeBatteryBikeInfo uses the form that takes only the callback.
        request.buildCmd(false, new ApiCallback<Object>() {

            @Override
            public void onCanceled() {

            }

            @Override
            public void onApiSuccess(Object data) {
                AppMethodBeat.i(123718);
                // The raw Object from the API is wrapped in a new EmptyApiResponse so that the
                // LiveData type stays Resource<EmptyApiResponse>.
                EmptyApiResponse response = new EmptyApiResponse();
                response.setData(data);
                liveData.setValue(Resource.<EmptyApiResponse>loading(
                        response));
                AppMethodBeat.o(123718);
            }

            @Override
            public void onFailed(int code, String msg) {
                AppMethodBeat.i(123719);
                // Only this method keeps the server error code, through errorWithCode.
                liveData.setValue(Resource.<EmptyApiResponse>errorWithCode(code, null, msg));
                AppMethodBeat.o(123719);
            }
        }).execute();
        AppMethodBeat.o(123724);
        return liveData;
    }

    @Override
    public LiveData<Resource<EVehicleChangeBatteryBikeInfo>> getChangeBatteryBikeInfo(String bikeNo) {
        AppMethodBeat.i(123723);
        // No initial value is posted here, so observers see nothing until the request answers.
        final MutableLiveData<Resource<EVehicleChangeBatteryBikeInfo>> liveData = new MutableLiveData<>();
        ChangeBatteryBikeInfoRequest request = new ChangeBatteryBikeInfoRequest();
        request.setBikeNo(bikeNo);
        request.buildCmd(new ApiCallback<EVehicleChangeBatteryBikeInfo>() {

            @Override
            public void onApiSuccess(EVehicleChangeBatteryBikeInfo eVehicleChangeBatteryBikeInfo) {
                AppMethodBeat.i(123715);
                liveData.postValue(Resource.loading(eVehicleChangeBatteryBikeInfo));
                AppMethodBeat.o(123715);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int code, String msg) {
                AppMethodBeat.i(123716);
                // The failure code is dropped and only the message is kept.
                liveData.postValue(Resource.<EVehicleChangeBatteryBikeInfo>errorWithoutData(msg));
                AppMethodBeat.o(123716);
            }
        }).execute();
        AppMethodBeat.o(123723);
        return liveData;
    }

    @Override
    public LiveData<Resource<Object>> getBatteryIdentifyStatus(String batteryNo) {
        AppMethodBeat.i(123725);
        GetBatteryIdentifyStatusRequest request = new GetBatteryIdentifyStatusRequest(batteryNo);
        // Here LiveDataApiCallback supplies and fills the returned LiveData, so the Resource
        // states seen by callers are set by that class rather than in this file.
        final LiveDataApiCallback<Object> callback = new LiveDataApiCallback<>();
        request.buildCmd(callback).execute();
        MutableLiveData<Resource<Object>> result = callback.getResult();
        AppMethodBeat.o(123725);
        return result;
    }
}

/*
 * Fronts BatteryRepositoryImpl behind the BatteryRepository interface, forwarding calls to the
 * implementation. Only verifyBatteryBinding is gated: without the change-battery auth it returns
 * defaultErrorResult from BaseRepository and never touches the implementation. Because the
 * implementation sits behind a Lazy, it is created on the first call that needs it, not when the
 * proxy is built.
 */
package com.cytavel.android.bos.evehicle.repository.battery.impl2;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.model.entity.battery.EVehicleChangeBatteryBikeInfo;
import com.cytavel.android.bos.evehicle.repository.battery2.BatteryRepository;
import com.cytavel.android.bos.evehicle.repository.permission.BaseRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;
import javax.inject.Inject;

public class BatteryRepositoryProxy extends BaseRepository implements BatteryRepository {

    /**
     * The factory supplies this as a DoubleCheck Lazy, so repeated get() calls return the same
     * implementation instance for this proxy.
     */
    @Inject
    Lazy<BatteryRepositoryImpl> repositoryProvider;

    @Inject
    BatteryRepositoryProxy() {

    }

    @Override
    public LiveData<Resource<Boolean>> checkBatteryNo(String batteryNo) {
        AppMethodBeat.i(123731);
        // There is no auth check here; the implementation itself rejects an empty battery number.
        LiveData<Resource<Boolean>> resourceLiveData = repositoryProvider.get().checkBatteryNo(batteryNo);
        AppMethodBeat.o(123731);
        return resourceLiveData;
    }

    @Override
    public LiveData<Resource<Boolean>> verifyBatteryBinding(String bikeNo, String batteryNo) {
        AppMethodBeat.i(123732);
        LiveData<Resource<Boolean>> resourceLiveData;
        // hasAuth comes from BaseRepository, whose auth checker the factory injects. When the auth
        // is missing, the implementation is not even created by this call.
        if (!hasAuth(RentEBikeAuth.RENT_ELECTRIC_CHANGE_BATTERY)) {
            resourceLiveData = defaultErrorResult();
        } else {
            resourceLiveData = repositoryProvider.get().verifyBatteryBinding(bikeNo, batteryNo);
        }
        AppMethodBeat.o(123732);
        return resourceLiveData;
    }

    @Override
    public LiveData<Resource<EmptyApiResponse>> unbindBattery(String batteryNo) {
        AppMethodBeat.i(123733);
        // Unbinding is forwarded without an auth check, like every method here except
        // verifyBatteryBinding.
        LiveData<Resource<EmptyApiResponse>> resourceLiveData = repositoryProvider.get().unbindBattery(batteryNo);
        AppMethodBeat.o(123733);
        return resourceLiveData;
    }

    @Override
    public LiveData<Resource<EmptyApiResponse>> identifyBattery(String bikeNo, String batteryNo) {
        AppMethodBeat.i(123735);
        LiveData<Resource<EmptyApiResponse>> resourceLiveData = repositoryProvider.get().identifyBattery(bikeNo, batteryNo);
        AppMethodBeat.o(123735);
        return resourceLiveData;
    }

    @Override
    public LiveData<Resource<EVehicleChangeBatteryBikeInfo>> getChangeBatteryBikeInfo(String bikeNo) {
        AppMethodBeat.i(123734);
        LiveData<Resource<EVehicleChangeBatteryBikeInfo>> resourceLiveData = repositoryProvider.get().getChangeBatteryBikeInfo(bikeNo);
        AppMethodBeat.o(123734);
        return resourceLiveData;
    }

    @Override
    public LiveData<Resource<Object>> getBatteryIdentifyStatus(String batteryNo) {
        AppMethodBeat.i(123736);
        LiveData<Resource<Object>> resourceLiveData = repositoryProvider.get().getBatteryIdentifyStatus(batteryNo);
        AppMethodBeat.o(123736);
        return resourceLiveData;
    }

    @Override
    public LiveData<Resource<EVehicleBikeInfo>> getBikeInfo(String bikeNo) {
        AppMethodBeat.i(123730);
        // The implementation serves getBikeInfo through its BikeInfoRepositoryImpl base.
        LiveData<Resource<EVehicleBikeInfo>> resourceLiveData = repositoryProvider.get().getBikeInfo(bikeNo);
        AppMethodBeat.o(123730);
        return resourceLiveData;
    }

}

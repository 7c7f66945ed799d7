/*
 * Wraps two rent-record commands in LiveData. Each query gets a command from the injected
 * ComponentProvider, fills in its ids, posts a first value, attaches a callback that posts the
 * outcome into the same LiveData, and then executes the command. Each call returns a new LiveData
 * that is not reused, so a caller observes it for one request only. requestFactory must be
 * injected before either query runs.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.command.RentBikeLaunchRecordCommand;
import com.cytavel.android.bos.evehicle.command.RentRecordDetailCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentBikeLaunchRecord;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentRecordDetail;
import com.cytavel.android.bos.evehicle.repository.parkpoint.RentRecordRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * Repository for rent records. Every query returns a new LiveData that first holds status 0 (in
 * progress, as the module's screens read it) and then either status 1 with the loaded record or an
 * error.
 */
public class RentRecordRepositoryImpl implements RentRecordRepository {

    /**
     * This is the source of command objects. RentRecordRepositoryMembersInjector sets it after
     * construction, so it is still null inside the constructor.
     */
    @Inject
    ComponentProvider requestFactory;

    @Inject
    RentRecordRepositoryImpl() {
    }

    @Override
    public LiveData<Resource<RentBikeLaunchRecord>> queryLaunchRecord(long recordId, long bikeId) {
        AppMethodBeat.i(123910);
        final MutableLiveData<Resource<RentBikeLaunchRecord>> liveData = new MutableLiveData<>();

        RentBikeLaunchRecordCommand cmd = requestFactory.getComponent(RentBikeLaunchRecordCommand.class);
        cmd.setBikeId(bikeId);
        cmd.setRecordId(recordId);

        // Posted before execute so observers get a first value at once. postValue hands off to the
        // main thread and keeps only the latest pending value, so a very fast callback can replace
        // this value before any observer sees it.
        liveData.postValue(Resource.<RentBikeLaunchRecord>success(null));

        cmd.setRentBikeLaunchRecordCallback(new RentBikeLaunchRecordCommand.RentBikeLaunchRecordCallback() {
            // A cancelled request posts nothing, so observers stay at status 0.
            @Override
            public void onCanceled() {
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                AppMethodBeat.i(123908);
                // A null or empty errorMsg is posted as "", so the message is never null. The code
                // argument is dropped.
                liveData.postValue(Resource.<RentBikeLaunchRecord>errorWithMessage(null, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(123908);
            }

            @Override
            public void onLoaded(RentBikeLaunchRecord record) {
                AppMethodBeat.i(123907);
                // On success, the loaded record is carried via Resource.loading. This is the last
                // value the query posts.
                liveData.postValue(Resource.loading(record));
                AppMethodBeat.o(123907);
            }
        });
        cmd.execute();
        AppMethodBeat.o(123910);
        return liveData;
    }

    @Override
    public LiveData<Resource<RentRecordDetail>> queryRentRecordDetail(String rentBikeRecordId) {
        AppMethodBeat.i(123909);
        final MutableLiveData<Resource<RentRecordDetail>> liveData = new MutableLiveData<>();

        RentRecordDetailCommand cmd = requestFactory.getComponent(RentRecordDetailCommand.class);
        // The detail query is keyed by the string record id alone. queryLaunchRecord, by contrast,
        // sends both a numeric record id and a bike id.
        cmd.setRecordId(rentBikeRecordId);

        liveData.postValue(Resource.<RentRecordDetail>success(null));

        cmd.setRentRecordDetailCallback(new RentRecordDetailCommand.RentRecordDetailCallback() {
            @Override
            public void onLoaded(RentRecordDetail detail) {
                AppMethodBeat.i(123905);
                liveData.postValue(Resource.loading(detail));
                AppMethodBeat.o(123905);
            }

            // Cancel leaves the LiveData at status 0, as in queryLaunchRecord.
            @Override
            public void onCanceled() {
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                AppMethodBeat.i(123906);
                // Same message rule as queryLaunchRecord: a null or empty errorMsg is posted as ""
                // and the code is dropped.
                liveData.postValue(Resource.<RentRecordDetail>errorWithMessage(null, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(123906);
            }
        });
        cmd.execute();
        AppMethodBeat.o(123909);
        return liveData;
    }
}

/*
 * Loads one rent record's detail: setRecordId posts an id, and while getRecordDetail is observed,
 * switchMap asks the repository for that record, each new id replacing the previous request. The
 * bike-code and remarks LiveData are never filled here; callers read and write them through their
 * getters.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentRecordDetail;
import com.cytavel.android.bos.evehicle.repository.parkpoint.RentRecordRepository;

import java.util.List;

public class EnteringBikeRecordDetailViewModel extends AndroidViewModel {

    private RentRecordRepository repository;

    private MutableLiveData<String> recordIdData = new MutableLiveData<>();
    private MutableLiveData<List<String>> bikeCodesData = new MutableLiveData<>();
    private MutableLiveData<List<String>> remarksData = new MutableLiveData<>();

    private LiveData<Resource<RentRecordDetail>> recordDetailResult;

    public EnteringBikeRecordDetailViewModel(@NonNull Application application, RentRecordRepository repository) {
        super(application);

        this.repository = repository;

        // Nothing is queried until an id has been posted and the result has an active observer.
        recordDetailResult = Transformations.switchMap(recordIdData, new Function<String, LiveData<Resource<RentRecordDetail>>>() {
            @Override
            public LiveData<Resource<RentRecordDetail>> apply(String input) {
                return repository.queryRentRecordDetail(input);
            }
        });
    }

    public void setRecordId(String recordId) {
        recordIdData.setValue(recordId);
    }

    public LiveData<Resource<RentRecordDetail>> getRecordDetail() {
        return recordDetailResult;
    }

    public MutableLiveData<List<String>> getBikeCodesData() {
        return bikeCodesData;
    }

    public MutableLiveData<List<String>> getRemarksData() {
        return remarksData;
    }
}

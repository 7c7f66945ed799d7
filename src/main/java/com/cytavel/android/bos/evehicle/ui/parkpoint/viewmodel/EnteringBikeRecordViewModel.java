/*
 * Loads launch records page by page: one page signal feeds two switchMap results, and the paging
 * flag decides which of them issues a query. resetPaging clears the flag and posts 1, so only
 * firstPageResult queries, always page 1. startPaging sets the flag and posts the given page, so
 * only nextPageResult queries that page. Every request asks for 20 records. The flag is read when
 * the switchMap function runs, so it must be set before the signal is posted, as both methods do.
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
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentBikeLaunchRecord;
import com.cytavel.android.bos.evehicle.repository.parkpoint.RentRecordRepository;

public class EnteringBikeRecordViewModel extends AndroidViewModel {

    private RentRecordRepository repository;

    private final MutableLiveData<Integer> pageSignal = new MutableLiveData<>();
    private final MutableLiveData<String> titleData = new MutableLiveData<>();

    private final LiveData<Resource<RentBikeLaunchRecord>> firstPageResult;
    private final LiveData<Resource<RentBikeLaunchRecord>> nextPageResult;

    private boolean paging = false;

    public EnteringBikeRecordViewModel(@NonNull Application application, RentRecordRepository repository) {
        super(application);

        this.repository = repository;

        firstPageResult = Transformations.switchMap(pageSignal, new Function<Integer, LiveData<Resource<RentBikeLaunchRecord>>>() {
            @Override
            public LiveData<Resource<RentBikeLaunchRecord>> apply(Integer page) {
                // Returning null detaches this result's earlier source, leaving it at its last
                // value; the posted page is ignored here.
                return paging ? null : repository.queryLaunchRecord(20, 1);
            }
        });

        nextPageResult = Transformations.switchMap(pageSignal, new Function<Integer, LiveData<Resource<RentBikeLaunchRecord>>>() {
            @Override
            public LiveData<Resource<RentBikeLaunchRecord>> apply(Integer page) {
                return !paging ? null : repository.queryLaunchRecord(20, page);
            }
        });
    }

    public void startPaging(int page) {
        paging = true;
        pageSignal.setValue(page);
    }

    public LiveData<Resource<RentBikeLaunchRecord>> getFirstPageResult() {
        return firstPageResult;
    }

    public LiveData<Resource<RentBikeLaunchRecord>> getNextPageResult() {
        return nextPageResult;
    }

    public void resetPaging() {
        paging = false;
        pageSignal.setValue(1);
    }
}

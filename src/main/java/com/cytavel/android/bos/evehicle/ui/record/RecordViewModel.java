/*
 * Turns requested page numbers into record loads from the repository. One page-number LiveData
 * feeds two switchMap results: one loads page 1 for a refresh, and the other loads later pages.
 * RecordActivity observes both separately, so it can tell replacing the list apart from appending
 * to it. Nothing loads until loadPage or refresh sets a page.
 */
package com.cytavel.android.bos.evehicle.ui.record;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.OperationRecordsContainer;
import com.cytavel.android.bos.evehicle.repository.operationrecord.OperationRecordsRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecordViewModel extends AndroidViewModel {

    private OperationRecordsRepository repository;
    private int[] ids;
    private final LiveData<Resource<OperationRecordsContainer>> firstPageData;
    private final LiveData<Resource<OperationRecordsContainer>> nextPageData;
    /**
     * Latest requested page number. It starts empty, so neither switchMap calls its function until
     * a page is set.
     */
    private final MutableLiveData<Integer> pageTrigger;

    public RecordViewModel(@NonNull Application application,
        OperationRecordsRepository repository, int[] ids) {
        super(application);
        AppMethodBeat.i(127376);
        pageTrigger = new MutableLiveData<>();
        // page 1 (or below) loads into firstPageData, later pages into nextPageData
        firstPageData = Transformations.switchMap(pageTrigger, new Function() {
            public LiveData<Resource<OperationRecordsContainer>> transform(Integer page) {
                AppMethodBeat.i(127372);
                // Returning null leaves firstPageData with no source, so it emits nothing for
                // pages above 1. Page 0 or a negative page still fetches page 1. repository is
                // read here at call time, which is after the constructor has assigned it.
                LiveData liveData = page <= 1 ? RecordViewModel.this.repository.getOperationRecords(1) : null;
                AppMethodBeat.o(127372);
                return liveData;
            }

            @Override
            public Object apply(Object input) {
                AppMethodBeat.i(127373);
                LiveData<Resource<OperationRecordsContainer>> liveData = transform((Integer) input);
                AppMethodBeat.o(127373);
                return liveData;
            }
        });
        nextPageData = Transformations.switchMap(pageTrigger, new Function() {
            public LiveData<Resource<OperationRecordsContainer>> transform(Integer page) {
                AppMethodBeat.i(127374);
                // Mirror of the first mapping: loadPage(3) makes this fetch page 3 while
                // firstPageData stays silent, and loadPage(1) does the reverse.
                LiveData liveData = page <= 1 ? null : RecordViewModel.this.repository.getOperationRecords(page.intValue());
                AppMethodBeat.o(127374);
                return liveData;
            }

            @Override
            public Object apply(Object input) {
                AppMethodBeat.i(127375);
                LiveData<Resource<OperationRecordsContainer>> liveData = transform((Integer) input);
                AppMethodBeat.o(127375);
                return liveData;
            }
        });
        this.repository = repository;
        this.ids = ids;
        AppMethodBeat.o(127376);
    }

    public void loadPage(int page) {
        AppMethodBeat.i(127378);
        // setValue must be called on the main thread. Setting the same page again still makes
        // switchMap ask the repository for a new load.
        pageTrigger.setValue(page);
        AppMethodBeat.o(127378);
    }

    public LiveData<Resource<OperationRecordsContainer>> getFirstPageData() {
        return this.firstPageData;
    }

    public LiveData<Resource<OperationRecordsContainer>> getNextPageData() {
        return this.nextPageData;
    }

    public void refresh() {
        AppMethodBeat.i(127377);
        // Same as loadPage(1): the request reaches only firstPageData.
        pageTrigger.setValue(1);
        AppMethodBeat.o(127377);
    }
}

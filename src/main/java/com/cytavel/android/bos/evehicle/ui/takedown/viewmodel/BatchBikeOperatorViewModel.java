/*
 * Keeps a list of bike numbers and turns each new list into a shelf request. setBikeNos pushes the
 * list into bikeNos, and the switchMap built in the constructor calls the repository's putOnShelf
 * or putOffShelf depending on batchMode; getResults exposes that request's progress. The
 * repository is set by field injection after construction, which works because it is only
 * dereferenced inside apply.
 */
package com.cytavel.android.bos.evehicle.ui.takedown.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.shelf.ShelfRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import dagger.Lazy;
import javax.inject.Inject;

public class BatchBikeOperatorViewModel extends BaseViewModel {
    @Inject
    Lazy<ShelfRepository> repository;

    private MutableLiveData<List<String>> bikeNos;

    private boolean batchMode;

    private LiveData<Resource<String[]>> results;

    @Inject
    public BatchBikeOperatorViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(128164);
        bikeNos = new MutableLiveData<>();
        // batchMode is read when apply runs, not when setBikeNos is called, so callers set the
        // mode first. When a new list arrives, switchMap drops the previous request's LiveData and
        // follows only the new one.
        results = Transformations.switchMap(bikeNos, new Function<List<String>, LiveData<Resource<String[]>>>() {
            @Override
            public LiveData<Resource<String[]>> apply(List<String> input) {
                AppMethodBeat.i(128163);
                AppMethodBeat.i(128162);
                LiveData liveData;
                if (batchMode) {
                    liveData = repository.get().putOnShelf(input);
                } else {
                    liveData = repository.get().putOffShelf(input);
                }
                AppMethodBeat.o(128162);
                AppMethodBeat.o(128163);
                return liveData;
            }
        });
        AppMethodBeat.o(128164);
    }

    public void setBikeNos(List<String> bikeNos) {
        AppMethodBeat.i(128165);
        this.bikeNos.setValue(bikeNos);
        AppMethodBeat.o(128165);
    }

    public void setBatchMode(boolean batchMode) {
        this.batchMode = batchMode;
    }

    /**
     * No repository call is made until results has an active observer, because switchMap
     * subscribes to bikeNos only while it is observed.
     */
    public LiveData<Resource<String[]>> getResults() {
        return results;
    }
}

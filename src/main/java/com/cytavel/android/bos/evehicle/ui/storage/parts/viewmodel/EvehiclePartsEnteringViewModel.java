/*
 * Submits a list of spare parts as a put-in or a put-out. storageInfo.isTypeOut() picks which one.
 * requestQuery pushes a QueryEvent that carries a batch number; switchMap turns that event into a
 * repository call, and getSubmitResult publishes the outcome. setStorageInfo and setParts must be
 * called before requestQuery, because the call reads storageInfo and parts at the moment it runs.
 */
package com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.SparePartsBean;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EvehiclePartsEnteringViewModel extends AndroidViewModel {

    @Inject
    dagger.Lazy<SparePartsRepository> repositoryProvider;

    private LiveData<Resource<Boolean>> submitResult;

    private StorageInfo storageInfo;

    /**
     * Each new event triggers another submission through switchMap, and only the latest
     * submission's LiveData is forwarded.
     */
    private MutableLiveData<QueryEvent> queryEvent = new MutableLiveData<>();

    /**
     * Holds the caller's list itself, so changes the caller makes before the submit are sent too.
     */
    private List<SparePartsBean> parts = new ArrayList<>();

    /**
     * Observable for data binding and kept equal to parts.size() by setParts.
     */
    private ObservableInt partCount = new ObservableInt();

    @Inject
    public EvehiclePartsEnteringViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(127868);

        submitResult = Transformations.switchMap(queryEvent, new Function<QueryEvent, LiveData<Resource<Boolean>>>() {
            @Override
            public LiveData<Resource<Boolean>> apply(QueryEvent input) {
                AppMethodBeat.i(127865);
                LiveData<Resource<Boolean>> data;
                // A storage that is not of the out type submits a put-in, which sends no bike
                // type; the out type also sends the bike type.
                if (!storageInfo.isTypeOut()) {
                    data = repositoryProvider.get().putInSpareParts(input.identifier, storageInfo.getDepotId(),
                            storageInfo.getDepotName(), storageInfo.getDepotDetailAddressConcat(),
                            EvehicleUtils.getLastCityCode(getApplication()), parts);
                } else {
                    // Integer.parseInt throws NumberFormatException if the bike type string is not
                    // a whole number.
                    data = repositoryProvider.get().putOutSpareParts(input.identifier, storageInfo.getDepotId(),
                            storageInfo.getDepotName(), storageInfo.getDepotDetailAddressConcat(), Integer.parseInt(storageInfo.getPutOutStorageBikeTypeForApi()),
                            EvehicleUtils.getLastCityCode(getApplication()), parts);
                }
                AppMethodBeat.o(127865);
                return data;
            }
        });
        AppMethodBeat.o(127868);
    }

    public void setStorageInfo(StorageInfo storageInfo) {
        this.storageInfo = storageInfo;
    }

    public void setParts(List<SparePartsBean> parts) {
        AppMethodBeat.i(127869);
        this.parts = parts;
        // A null list throws NullPointerException here, so callers must pass a list, even an empty
        // one.
        this.partCount.set(parts.size());
        AppMethodBeat.o(127869);
    }

    public ObservableInt getPartCount() {
        return partCount;
    }

    public void requestQuery() {
        AppMethodBeat.i(127870);
        // Each call makes a new event with a fresh batch number, so two taps submit twice, each
        // time under its own identifier.
        queryEvent.setValue(new QueryEvent(getApplication()));
        AppMethodBeat.o(127870);
    }

    public LiveData<Resource<Boolean>> getSubmitResult() {
        return submitResult;
    }

    public static class QueryEvent {
        private String identifier;

        public QueryEvent(Context context) {
            AppMethodBeat.i(127867);
            // The batch number is taken once, when the event is built, and is reused for the
            // submit triggered by this event.
            identifier = EvehicleUtils.getBatchNo(context);
            AppMethodBeat.o(127867);
        }
    }
}

/*
 * Loads the storage list for a city code on demand. updateQuery sets the trigger value, and the
 * switchMap built in the constructor maps each code to a queryStorageList call on the lazily
 * obtained repository. getStorageList exposes the latest result.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class StorageViewModel extends AndroidViewModel {

    @Inject
    Application application;

    @Inject
    Lazy<StorageRepository> repositoryProvider;

    private LiveData<Resource<List<StorageInfo>>> storageList;
    private MutableLiveData<String> queryTrigger = new MutableLiveData<>();

    @Inject
    public StorageViewModel(Application application) {
        super(application);
        AppMethodBeat.i(127960);

        // The function reads repositoryProvider only when a code arrives, which is why the field
        // can be injected after the constructor finishes. Injection must therefore happen before
        // the first code reaches an observed storageList.
        storageList = Transformations.switchMap(queryTrigger, new Function<String, LiveData<Resource<List<StorageInfo>>>>() {
            @Override
            public LiveData<Resource<List<StorageInfo>>> apply(String input) {
                AppMethodBeat.i(127958);
                LiveData<Resource<List<StorageInfo>>> data = repositoryProvider.get().queryStorageList(input);
                AppMethodBeat.o(127958);
                return data;
            }
        });
        AppMethodBeat.o(127960);
    }

    public void updateQuery(String cityCode) {
        AppMethodBeat.i(127961);
        // Unlike postValue, setValue is synchronous and must be called on the main thread.
        queryTrigger.setValue(cityCode);
        AppMethodBeat.o(127961);
    }

    public LiveData<Resource<List<StorageInfo>>> getStorageList() {
        return storageList;
    }
}

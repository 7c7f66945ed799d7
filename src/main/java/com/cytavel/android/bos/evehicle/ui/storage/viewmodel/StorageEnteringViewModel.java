/*
 * Runs a storage move for one StorageInfo and exposes the outcome as LiveData. The caller sets the
 * StorageInfo, then triggers an action string. The switchMap turns each action into a repository
 * call and forwards that call's LiveData through getResult. "IN" selects transferStorage; any
 * other value, null included, selects putOutStorage.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StorageEnteringViewModel extends BaseViewModel {

    private StorageRepository repository;
    private StorageInfo storageInfo;
    private MutableLiveData<String> queryType = new MutableLiveData<>();

    private LiveData<Resource<String>> result;

    public StorageEnteringViewModel(@NonNull Application application, StorageRepository repository) {
        super(application);
        AppMethodBeat.i(127956);
        this.repository = repository;

        // switchMap runs this function only while result has an active observer. When a new action
        // arrives, it stops forwarding the previous repository LiveData.
        result = Transformations.switchMap(queryType, new Function<String, LiveData<Resource<String>>>() {
            @Override
            public LiveData<Resource<String>> apply(String t) {
                AppMethodBeat.i(127954);
                LiveData<Resource<String>> data;
                if ("IN".equals(t)) {
                    // storageInfo is read when this runs, not when triggerQuery was called. A
                    // setStorageInfo call before dispatch changes which record is sent.
                    data = StorageEnteringViewModel.this.repository.transferStorage(storageInfo);
                } else {
                    data = StorageEnteringViewModel.this.repository.putOutStorage(storageInfo);
                }
                AppMethodBeat.o(127954);
                return data;
            }
        });
        AppMethodBeat.o(127956);
    }

    public void setStorageInfo(StorageInfo storageInfo) {
        this.storageInfo = storageInfo;
    }

    public void triggerQuery(String action) {
        AppMethodBeat.i(127957);
        // postValue delivers the value on the main thread later, so no repository call starts
        // before this returns. If several actions are posted before dispatch, only the last one is
        // delivered.
        queryType.postValue(action);
        AppMethodBeat.o(127957);
    }

    public LiveData<Resource<String>> getResult() {
        return result;
    }
}

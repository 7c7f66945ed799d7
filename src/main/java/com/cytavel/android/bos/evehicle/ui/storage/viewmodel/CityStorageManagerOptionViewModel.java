/*
 * Derives two integer results from two string inputs through switchMap. A keyword becomes a
 * bike-count lookup for the last city code, and a depot id becomes a pending-handle count exposed
 * as statusResult. Each switchMap drops the previous request when a new input arrives.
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
import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class CityStorageManagerOptionViewModel extends BaseViewModel {

  public LiveData<Resource<Integer>> statusResult;
  private MutableLiveData<String> depotInput = new MutableLiveData();
  private MutableLiveData<String> keywordInput = new MutableLiveData();
  private LiveData<Resource<Integer>> queryResult;
  private StorageRepository repository;

  @Inject
  public CityStorageManagerOptionViewModel(@NonNull Application application, StorageRepository repository) {
    super(application);
    AppMethodBeat.i(127927);
    // Both functions read this.repository only when invoked. Assigning it after both switchMaps
    // are built therefore works, as long as no input is set before the constructor ends.
    this.queryResult = Transformations.switchMap(this.keywordInput, new Function<String, LiveData<Resource<Integer>>>() {
      public LiveData<Resource<Integer>> fetchCount(String key) {
        AppMethodBeat.i(127923);
        // The city code is read when each lookup starts, so a city change affects only later
        // lookups.
        LiveData<Resource<Integer>> data = CityStorageManagerOptionViewModel.this.repository.getBikeCount(key, EvehicleUtils.getLastCityCode(CityStorageManagerOptionViewModel.this.getApplication()));
        AppMethodBeat.o(127923);
        return data;
      }

      @Override
      public LiveData<Resource<Integer>> apply(String input) {
        AppMethodBeat.i(127924);
        LiveData<Resource<Integer>> data = fetchCount(input);
        AppMethodBeat.o(127924);
        return data;
      }
    });
    this.statusResult = Transformations.switchMap(this.depotInput, new Function<String, LiveData<Resource<Integer>>>() {
      public LiveData<Resource<Integer>> fetchPendingNum(String key) {
        AppMethodBeat.i(127925);
        // Only the depot id is sent here; unlike the count query, no city code is added.
        LiveData<Resource<Integer>> data = CityStorageManagerOptionViewModel.this.repository.getPendingHandleNum(key);
        AppMethodBeat.o(127925);
        return data;
      }

      @Override
      public LiveData<Resource<Integer>> apply(String input) {
        AppMethodBeat.i(127926);
        LiveData<Resource<Integer>> data = fetchPendingNum(input);
        AppMethodBeat.o(127926);
        return data;
      }
    });
    this.repository = repository;
    AppMethodBeat.o(127927);
  }
}

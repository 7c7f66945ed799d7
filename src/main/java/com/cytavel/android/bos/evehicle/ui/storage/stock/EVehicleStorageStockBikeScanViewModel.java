/*
 * Turns each bike number set into bikeNoInput into a repository lookup for the current depot id,
 * and exposes the newest lookup's reply as scanResult. setDepotId must run before a number is set,
 * because the depot id is read when each lookup starts.
 */
package com.cytavel.android.bos.evehicle.ui.storage.stock;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageBikeInfo;
import com.cytavel.android.bos.evehicle.repository.storage.StorageBikeInfoRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleStorageStockBikeScanViewModel extends AndroidViewModel {

  /**
   * Each value set here starts a fresh lookup through the switchMap below.
   */
  public final MutableLiveData<String> bikeNoInput = new SingleLiveEvent<>();
  public final LiveData<Resource<StorageBikeInfo>> scanResult;
  StorageBikeInfoRepository repository = new StorageBikeInfoRepository();
  String depotId;

  public EVehicleStorageStockBikeScanViewModel(@NonNull Application application) {
    super(application);
    AppMethodBeat.i(127909);
    // When a new number arrives, switchMap drops the previous lookup's LiveData, so a slow earlier
    // reply never reaches scanResult. The function runs only while scanResult has an active
    // observer.
    this.scanResult = Transformations.switchMap(this.bikeNoInput, new Function<String, LiveData<Resource<StorageBikeInfo>>>() {
      public LiveData<Resource<StorageBikeInfo>> queryBikeInfo(String bikeNo) {
        AppMethodBeat.i(127907);
        MutableLiveData<Resource<StorageBikeInfo>> result = EVehicleStorageStockBikeScanViewModel.this.repository.fetchBikeInfo(bikeNo, EVehicleStorageStockBikeScanViewModel.this.depotId);
        AppMethodBeat.o(127907);
        return result;
      }

      @Override
      public LiveData<Resource<StorageBikeInfo>> apply(String input) {
        AppMethodBeat.i(127908);
        LiveData<Resource<StorageBikeInfo>> data = queryBikeInfo(input);
        AppMethodBeat.o(127908);
        return data;
      }
    });
    AppMethodBeat.o(127909);
  }

  public void setDepotId(String depotId) {
    this.depotId = depotId;
  }
}

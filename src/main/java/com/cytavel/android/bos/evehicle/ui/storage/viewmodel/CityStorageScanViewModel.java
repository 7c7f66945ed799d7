/*
 * Supplies the storage lookup for the shared scan flow. Each bike number the base passes to
 * loadResults is checked against the depot and the bike-status type of the current StorageInfo.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.storage.CheckStorageBikeNoResponse;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class CityStorageScanViewModel extends BaseScanViewModel<CheckStorageBikeNoResponse> {

  /**
   * Must be set through setStorageInfo before any lookup, because loadResults dereferences it.
   */
  private StorageInfo storageInfo;
  private StorageRepository repository;

  @Inject
  public CityStorageScanViewModel(@NonNull Application application, StorageRepository repository) {
    super(application);
    this.repository = repository;
  }

  @Override
  protected LiveData<Resource<CheckStorageBikeNoResponse>> loadResults(String bikeNo) {
    AppMethodBeat.i(127940);
    // The first argument is false for every check made here. The depot id and status type are read
    // at call time, so a later setStorageInfo affects only later scans.
    LiveData<Resource<CheckStorageBikeNoResponse>> data = this.repository.checkBikeNo(false, this.storageInfo.getDepotId(), bikeNo, this.storageInfo.getCheckBikeStatusTypeForApi());
    AppMethodBeat.o(127940);
    return data;
  }

  public void setStorageInfo(StorageInfo storageInfo) {
    this.storageInfo = storageInfo;
  }
}

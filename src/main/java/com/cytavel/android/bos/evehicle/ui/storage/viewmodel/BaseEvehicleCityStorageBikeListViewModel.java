/*
 * Lists the bikes of a storage depot in the current city, and sends a ring-bell request for one
 * selected bike. The base class drives paging by calling fetchPage with the city code and page
 * size, and this class forwards that to the repository's depot-bike query. selectBike sets the
 * bike number into keywordInput, and loadResult carries the ringBell reply for the newest
 * selection.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.DepotBikeBean;
import com.cytavel.android.bos.evehicle.model.entity.storage.IDepotBikeOrPartInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import dagger.Lazy;

public class BaseEvehicleCityStorageBikeListViewModel extends BaseEvehicleStorageBikeOrPartListViewModel<DepotBikeBean.BikeListDetailListBean> {

  /**
   * Injected after the constructor runs. The switchMap function reads it only when invoked, never
   * during construction, and Lazy resolves the repository on the first get().
   */
  @Inject
  Lazy<StorageRepository> repositoryProvider;
  protected boolean selectAll = false;
  private MutableLiveData<String> keywordInput = new MutableLiveData();
  public final LiveData<Resource<Boolean>> loadResult;

  @Inject
  public BaseEvehicleCityStorageBikeListViewModel(@NonNull Application application) {
    super(application);
    AppMethodBeat.i(127912);
    this.loadResult = Transformations.switchMap(this.keywordInput, new Function<String, LiveData<Resource<Boolean>>>() {
      public LiveData<Resource<Boolean>> fetchResult(String key) {
        AppMethodBeat.i(127910);
        LiveData<Resource<Boolean>> data = BaseEvehicleCityStorageBikeListViewModel.this.repositoryProvider.get().ringBell(key);
        AppMethodBeat.o(127910);
        return data;
      }

      @Override
      public LiveData<Resource<Boolean>> apply(String input) {
        AppMethodBeat.i(127911);
        LiveData<Resource<Boolean>> data = fetchResult(input);
        AppMethodBeat.o(127911);
        return data;
      }
    });
    AppMethodBeat.o(127912);
  }

  public void selectBike(DepotBikeBean.BikeListDetailListBean bikeInfo) {
    AppMethodBeat.i(127914);
    this.keywordInput.setValue(bikeInfo.getBikeNo());
    AppMethodBeat.o(127914);
  }

  @Override
  protected void fetchPage(StorageInfo storageInfo, String cityCode, int pageNo, int pageSize, ApiCallback<IDepotBikeOrPartInfo<DepotBikeBean.BikeListDetailListBean>> callback) {
    AppMethodBeat.i(127913);
    // The raw ApiCallback cast fits the generic bean callback to the repository's signature.
    // storageInfo must be non-null because its depot id is read here.
    this.repositoryProvider.get().loadDepotBikes(storageInfo.getDepotId(), cityCode, pageNo, pageSize, (ApiCallback) callback);
    AppMethodBeat.o(127913);
  }

  @Override
  protected int getListType() {
    // 0 picks the base's single-entry counts layout, which holds only the object-type number.
    return 0;
  }

  public void setSelectAll(boolean selectAll) {
    this.selectAll = selectAll;
  }

  public boolean isSelectAll() {
    return this.selectAll;
  }

  /** A storage's bike list (the store's list says otherwise): the rows word their operate time for a storage. */
  public boolean isStorage() {
    return true;
  }
}

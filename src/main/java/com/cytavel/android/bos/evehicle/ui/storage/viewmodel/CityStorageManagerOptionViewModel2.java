package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageDetailInfo;
import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * Turns each keyword passed to setKeyword into a storage-detail request for the last city code.
 * getDetailResult exposes the newest reply. The switchMap drops any earlier request once a new
 * keyword arrives, and it runs only while the result has an active observer.
 */
public class CityStorageManagerOptionViewModel2 extends BaseViewModel {

  private LiveData<Resource<StorageDetailInfo>> detailResult;
  private MutableLiveData<String> keywordInput = new MutableLiveData();
  private StorageRepository repository;

  @Inject
  public CityStorageManagerOptionViewModel2(@NonNull Application application, StorageRepository repository) {
    super(application);
    AppMethodBeat.i(127930);
    this.detailResult = Transformations.switchMap(this.keywordInput, new Function<String, LiveData<Resource<StorageDetailInfo>>>() {
      public LiveData<Resource<StorageDetailInfo>> fetchDetail(String key) {
        AppMethodBeat.i(127928);
        // The city code comes first and the keyword second, the reverse of the bike-count query in
        // CityStorageManagerOptionViewModel.
        LiveData<Resource<StorageDetailInfo>> data = CityStorageManagerOptionViewModel2.this.repository.getStorageDetail(EvehicleUtils.getLastCityCode(CityStorageManagerOptionViewModel2.this.getApplication()), key);
        AppMethodBeat.o(127928);
        return data;
      }

      @Override
      public LiveData<Resource<StorageDetailInfo>> apply(String input) {
        AppMethodBeat.i(127929);
        LiveData<Resource<StorageDetailInfo>> data = fetchDetail(input);
        AppMethodBeat.o(127929);
        return data;
      }
    });
    // This is set after the switchMap is built, which works because the function reads the field
    // only when it handles a keyword.
    this.repository = repository;
    AppMethodBeat.o(127930);
  }

  /**
   * Setting the same keyword again still calls the repository, because every setValue reaches the
   * switchMap function.
   */
  public void setKeyword(String keyword) {
    AppMethodBeat.i(127931);
    this.keywordInput.setValue(keyword);
    AppMethodBeat.o(127931);
  }

  public LiveData<Resource<StorageDetailInfo>> getDetailResult() {
    return this.detailResult;
  }
}

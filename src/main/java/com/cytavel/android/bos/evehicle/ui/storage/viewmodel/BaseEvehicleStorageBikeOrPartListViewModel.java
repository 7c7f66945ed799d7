/*
 * Shared paging for depot bike and part lists, with a page size of 20. refresh goes back to page 1
 * and loadNextPage asks for pageNo + 1, and each request goes to the subclass's fetchPage with the
 * last city code. The callback writes the page into dataList, totalNum, counts and loadState.
 * getListType picks the counts layout: 0 gives one entry and 1 gives two. dataList holds only the
 * latest page's items, so any joining of pages happens in observers.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.IDepotBikeOrPartInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public abstract class BaseEvehicleStorageBikeOrPartListViewModel<DataBean> extends BaseViewModel {

  private int pageNo = 1;
  private boolean firstPage = false;
  /**
   * This runs getListType from a field initializer, before any subclass constructor body.
   * Overrides must therefore return a constant without reading subclass fields, and initCounts in
   * the constructor relies on this value.
   */
  private int listType = getListType();
  private MutableLiveData<Resource<Boolean>> loadState = new MutableLiveData();
  public ObservableLong totalNum = new ObservableLong();
  public ObservableField<Long[]> counts = new ObservableField();
  public final MutableLiveData<List<DataBean>> dataList = new MutableLiveData();

  public BaseEvehicleStorageBikeOrPartListViewModel(@NonNull Application application) {
    super(application);
    initCounts();
  }

  private void loadPage(StorageInfo storageInfo, final int page) {
    fetchPage(storageInfo, EvehicleUtils.getLastCityCode(getApplication()), page, 20, new ApiCallback<IDepotBikeOrPartInfo<DataBean>>() {
      private void updateFirstPage() {
        AppMethodBeat.i(127921);
        // firstPage becomes true for a reply to page 1 or lower and false otherwise, and
        // canLoadMore returns its negation.
        BaseEvehicleStorageBikeOrPartListViewModel.this.firstPage = page > 1 ? false : true;
        AppMethodBeat.o(127921);
      }

      private void handleSuccess(IDepotBikeOrPartInfo<DataBean> info) {
        AppMethodBeat.i(127919);
        // pageNo advances only for non-empty pages after the first. Example: with pageNo at 1,
        // loadNextPage asks for page 2, and ten items make pageNo 2. An empty page 3 then leaves
        // it at 2, so the next call asks for page 3 again.
        if (!(page == 1 || EvehicleUtils.isEmpty(info.getDataList()))) {
          BaseEvehicleStorageBikeOrPartListViewModel.this.pageNo = BaseEvehicleStorageBikeOrPartListViewModel.this.pageNo + 1;
        }
        updateFirstPage();
        switch (BaseEvehicleStorageBikeOrPartListViewModel.this.listType) {
          case 0:
            // Type 0 stores [objTypeNum] and type 1 stores [objTypeNum, totalNum]. Any other type
            // leaves counts unchanged.
            BaseEvehicleStorageBikeOrPartListViewModel.this.counts.set(new Long[]{Long.valueOf(info.getObjTypeNum())});
            break;
          case 1:
            BaseEvehicleStorageBikeOrPartListViewModel.this.counts.set(new Long[]{Long.valueOf(info.getObjTypeNum()), Long.valueOf(info.getTotalNum())});
            break;
        }
        BaseEvehicleStorageBikeOrPartListViewModel.this.totalNum.set(info.getTotalNum());
        info.setDataList(info.getDataList());
        BaseEvehicleStorageBikeOrPartListViewModel.this.dataList.setValue(info.getDataList());
        BaseEvehicleStorageBikeOrPartListViewModel.this.loadState.postValue(Resource.loading(Boolean.valueOf(false)));
        AppMethodBeat.o(127919);
      }

      @Override
      public void onFailed(int code, String errorMsg) {
        AppMethodBeat.i(127920);
        updateFirstPage();
        BaseEvehicleStorageBikeOrPartListViewModel.this.getMessageLiveData().postValue(errorMsg);
        // A failure posts the error text to the base's message LiveData. It then sets the list to
        // null and zeroes counts in the current layout.
        BaseEvehicleStorageBikeOrPartListViewModel.this.dataList.setValue(null);
        BaseEvehicleStorageBikeOrPartListViewModel.this.initCounts();
        BaseEvehicleStorageBikeOrPartListViewModel.this.loadState.postValue(Resource.errorWithoutMessage(Boolean.valueOf(false)));
        AppMethodBeat.o(127920);
      }

      @Override
      public void onCanceled() {
      }

      @Override
      public void onApiSuccess(IDepotBikeOrPartInfo<DataBean> data) {
        AppMethodBeat.i(127922);
        handleSuccess(data);
        AppMethodBeat.o(127922);
      }
    });
  }

  protected abstract void fetchPage(StorageInfo storageInfo, String cityCode, int pageNo, int pageSize, ApiCallback<IDepotBikeOrPartInfo<DataBean>> callback);

  protected abstract int getListType();

  private void initCounts() {
    switch (this.listType) {
      case 0:
        this.counts.set(new Long[]{Long.valueOf(0)});
        return;
      case 1:
        this.counts.set(new Long[]{Long.valueOf(0), Long.valueOf(0)});
        return;
      default:
        return;
    }
  }

  public void refresh(StorageInfo storageInfo) {
    this.pageNo = 1;
    loadPage(storageInfo, this.pageNo);
  }

  public void loadNextPage(StorageInfo storageInfo) {
    loadPage(storageInfo, this.pageNo + 1);
  }

  public boolean canLoadMore() {
    return !this.firstPage;
  }

  public MutableLiveData<Resource<Boolean>> getLoadState() {
    return this.loadState;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface StorageType {
  }
}

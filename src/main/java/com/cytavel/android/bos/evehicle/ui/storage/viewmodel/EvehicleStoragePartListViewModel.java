/*
 * Lists the parts of a storage depot, paged by the base class through fetchPage and shown with the
 * two-entry counts layout.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.model.entity.storage.DepotPartBean;
import com.cytavel.android.bos.evehicle.model.entity.storage.IDepotBikeOrPartInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import dagger.Lazy;

public class EvehicleStoragePartListViewModel extends BaseEvehicleStorageBikeOrPartListViewModel<DepotPartBean.PartListDetailListBean> {

  /**
   * Field-injected after construction and resolved on the first get(), which happens only when the
   * base requests a page.
   */
  @Inject
  Lazy<StorageRepository> repositoryProvider;

  @Inject
  public EvehicleStoragePartListViewModel(@NonNull Application application) {
    super(application);
  }

  @Override
  protected void fetchPage(StorageInfo storageInfo, String cityCode, int pageNo, int pageSize, ApiCallback<IDepotBikeOrPartInfo<DepotPartBean.PartListDetailListBean>> callback) {
    AppMethodBeat.i(127949);
    // The cityCode argument is not forwarded; parts are queried by depot id, page number and page
    // size only.
    this.repositoryProvider.get().loadDepotParts(storageInfo.getDepotId(), pageNo, pageSize, (ApiCallback) callback);
    AppMethodBeat.o(127949);
  }

  @Override
  protected int getListType() {
    // 1 makes the base store [objTypeNum, totalNum] in counts.
    return 1;
  }
}

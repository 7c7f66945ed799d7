/*
 * View model that turns a Resource status into a LoadStatus held in an ObservableField, for a
 * loading pager to observe through data binding. It uses the ui.common Resource type, not the
 * lib.common.util one.
 */
package com.cytavel.android.bos.evehicle.ui.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.utils.LoadStatus;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseLoadingPagerViewModel extends AndroidViewModel {

  private ObservableField<LoadStatus> loadStatus;

  public BaseLoadingPagerViewModel(@NonNull Application application) {
    super(application);
    AppMethodBeat.i(124467);
    loadStatus = new ObservableField<>();
    AppMethodBeat.o(124467);
  }

  public void setStatusFromResult(Resource result) {
    AppMethodBeat.i(124468);
    // Status 4 maps to LOADING, 1 to SUCCUESS and 2 to FAIL. Any other status leaves the previous
    // LoadStatus unchanged.
    switch (result.getStatus()) {
      case 4:
        setLoadStatus(LoadStatus.LOADING);
        break;
      case 1:
        setLoadStatus(LoadStatus.SUCCUESS);
        break;
      case 2:
        setLoadStatus(LoadStatus.FAIL);

        break;
      default:
        break;
    }
    AppMethodBeat.o(124468);
  }

  public void setLoadStatus(LoadStatus loadStatus) {
    AppMethodBeat.i(124466);
    this.loadStatus.set(loadStatus);
    AppMethodBeat.o(124466);
  }

  public ObservableField<LoadStatus> getLoadStatus() {
    return loadStatus;
  }
}

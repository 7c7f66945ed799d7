package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerData;

public interface DataCenterWorkerDataCommand extends ApiCommand2 {

  public interface DataCenterWorkerDataCallback extends ApiCommand2
      .ApiCallback {

    /**
     * Takes a single DataCenterWorkerData object, not a list like the other data-center callbacks.
     */
    public void onDataCenterWorkerDataLoaded(DataCenterWorkerData data);
  }

}

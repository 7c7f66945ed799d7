/*
 * Declares an ApiCommand subtype with no added methods; its nested callback adds one hook that
 * receives a single DataCenterWorkerData object.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerData;

public interface DataCenterWorkerDataCommand extends ApiCommand {

  public interface DataCenterWorkerDataCallback extends ApiCommand
      .ApiCallback {

    public void onDataCenterWorkerDataLoaded(DataCenterWorkerData data);
  }

}

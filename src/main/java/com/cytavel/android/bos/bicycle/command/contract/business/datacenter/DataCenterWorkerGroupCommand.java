/*
 * Declares an ApiCommand subtype whose nested callback adds one hook that receives a List of
 * DataCenterWorkerGroupDataItem, the element type shared with three other worker group contracts.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;

import java.util.List;

public interface DataCenterWorkerGroupCommand extends ApiCommand {

  public interface DataCenterWorkerGroupCallback extends ApiCommand
      .ApiCallback {

    public void onWorkerGroupDataLoaded(List<DataCenterWorkerGroupDataItem> items);
  }

}

/*
 * Declares an ApiCommand subtype whose nested callback adds one hook that receives a List of
 * DataCenterWorkerGroupDataItem, the same element type used by DataCenterWorkerGroupCommand.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;

import java.util.List;

public interface WorkerGroupDataListCommand extends ApiCommand {

  public interface WorkerGroupDataListCallback extends ApiCommand
      .ApiCallback {

    public void onWorkerGroupDataListLoaded(
        List<DataCenterWorkerGroupDataItem> items);
  }

}

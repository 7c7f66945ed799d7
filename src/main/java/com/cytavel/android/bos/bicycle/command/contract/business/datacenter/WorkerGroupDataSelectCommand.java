/*
 * Declares an ApiCommand subtype whose nested callback adds one hook that receives a List of
 * DataCenterWorkerGroupDataItem, the same element type used by WorkerGroupDataListCommand.
 */
package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;

import java.util.List;

public interface WorkerGroupDataSelectCommand extends ApiCommand {

  public interface WorkerGroupDataSelectCallback extends ApiCommand
      .ApiCallback {

    public void onWorkerGroupDataSelected(List<DataCenterWorkerGroupDataItem> items);
  }

}

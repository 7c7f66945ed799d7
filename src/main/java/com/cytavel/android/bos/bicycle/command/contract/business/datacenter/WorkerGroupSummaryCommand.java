package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;

import java.util.List;

public interface WorkerGroupSummaryCommand extends ApiCommand2 {

  public interface WorkerGroupSummaryCallback extends ApiCommand2
      .ApiCallback {

    /**
     * This uses the same item type as the worker-group, data-list and data-select callbacks.
     */
    public void onWorkerGroupSummaryLoaded(List<DataCenterWorkerGroupDataItem> items);
  }

}

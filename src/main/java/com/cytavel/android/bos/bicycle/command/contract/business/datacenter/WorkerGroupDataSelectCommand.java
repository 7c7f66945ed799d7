package com.cytavel.android.bos.bicycle.command.contract.business.datacenter;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;

import java.util.List;

public interface WorkerGroupDataSelectCommand extends ApiCommand2 {

  public interface WorkerGroupDataSelectCallback extends ApiCommand2
      .ApiCallback {

    /**
     * This uses the same DataCenterWorkerGroupDataItem type as the group, summary and data-list
     * callbacks.
     */
    public void onWorkerGroupDataSelected(List<DataCenterWorkerGroupDataItem> items);
  }

}

package com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchHistoryItem;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

import java.util.List;

public interface GetBatchHistoryCommand extends MustLoginApiCommand2 {

  /**
   * Success callback carrying the batch history list.
   */
  interface Callback extends MustLoginApiCallback {
    void onGetBatchHistory(List<BatchHistoryItem> batchHistories);
  }
}

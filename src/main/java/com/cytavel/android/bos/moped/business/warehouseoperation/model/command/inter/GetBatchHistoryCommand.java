/*
 * Declares a login-requiring API command whose callback receives the list of batch history entries
 * on success.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchHistoryItem;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

import java.util.List;

public interface GetBatchHistoryCommand extends MustLoginApiCommand {

  interface Callback extends MustLoginApiCallback {
    void onGetBatchHistory(List<BatchHistoryItem> batchHistories);
  }
}

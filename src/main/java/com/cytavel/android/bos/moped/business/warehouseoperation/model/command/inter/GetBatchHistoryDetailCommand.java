/*
 * Declares a login-requiring API command whose callback receives, on success, a list of per-bike
 * batch check results.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.command.inter;

import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

import java.util.List;

public interface GetBatchHistoryDetailCommand extends MustLoginApiCommand {

  interface Callback extends MustLoginApiCallback {
    void onGetBatchHistoryDetailSuccess(List<BatchCheckBikeResult> batchCheckBikeResults);
  }
}

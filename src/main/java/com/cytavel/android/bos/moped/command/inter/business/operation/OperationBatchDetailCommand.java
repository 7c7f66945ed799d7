/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives a single
 * OperationBatchDetailResult object through onBatchDetailLoaded once the batch detail load
 * completes.
 */
package com.cytavel.android.bos.moped.command.inter.business.operation;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.OperationBatchDetailResult;

public interface OperationBatchDetailCommand extends MustLoginApiCommand {
    interface OperationBatchDetailListener extends MustLoginApiCallback {
        void onBatchDetailLoaded(OperationBatchDetailResult result);
    }
}

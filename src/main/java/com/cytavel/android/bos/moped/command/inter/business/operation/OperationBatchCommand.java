package com.cytavel.android.bos.moped.command.inter.business.operation;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

/**
 * Adds only error-message and cancel callbacks; no success method is declared here.
 */
public interface OperationBatchCommand extends MustLoginApiCommand2 {
    interface OperationBatchListener extends MustLoginApiCallback {
        void onErrorMessage(String errorMsg);

        void onCancelled();
    }
}

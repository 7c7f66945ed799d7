/*
 * Declares a MustLoginApiCommand whose listener gets an error message string or a cancellation
 * signal, but no success callback carrying data.
 */
package com.cytavel.android.bos.moped.command.inter.business.operation;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface OperationBatchCommand extends MustLoginApiCommand {
    interface OperationBatchListener extends MustLoginApiCallback {
        void onErrorMessage(String errorMsg);

        void onCancelled();
    }
}

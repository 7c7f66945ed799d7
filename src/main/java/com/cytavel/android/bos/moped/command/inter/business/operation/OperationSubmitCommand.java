/*
 * Declares a MustLoginApiCommand whose listener has both a bare onSuccess and onSubmitResult,
 * which carries a boolean outcome plus failure message.
 */
package com.cytavel.android.bos.moped.command.inter.business.operation;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface OperationSubmitCommand extends MustLoginApiCommand {
    interface OperationSubmitListener extends MustLoginApiCallback {
        void onSuccess();

        void onSubmitResult(boolean result, String failMsg);
    }
}

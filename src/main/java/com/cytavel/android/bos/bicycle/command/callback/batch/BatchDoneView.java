/*
 * Declares a command whose callback signals that a batch finished, passing no data.
 */
package com.cytavel.android.bos.bicycle.command.callback.batch;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface BatchDoneView extends ApiCommand {

    interface BatchDoneCallback extends ApiCallback {
        void onBatchDone();
    }
}

/*
 * Declares a batch-check command whose callback receives a single BatchCheckBikeResult, unlike
 * BatchResultsView, which receives a list of them.
 */
package com.cytavel.android.bos.bicycle.command.callback.batch;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BatchCheckBikeResult;

/**
 * Command for batch check callbacks.
 */
public interface BatchCheckView extends ApiCommand {

    interface BatchCheckCallback extends ApiCallback {
        void onBatchChecked(BatchCheckBikeResult results);
    }
}

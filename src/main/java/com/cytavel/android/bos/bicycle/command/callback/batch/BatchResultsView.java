/*
 * Declares a command whose callback receives many BatchCheckBikeResult objects in one List, the
 * type that BatchCheckView delivers singly.
 */
package com.cytavel.android.bos.bicycle.command.callback.batch;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BatchCheckBikeResult;

import java.util.List;

/**
 * Command for batch check results.
 */
public interface BatchResultsView extends ApiCommand {

    interface BatchResultsCallback extends ApiCallback {
        void onBatchResultsLoaded(List<BatchCheckBikeResult> results);
    }
}

/*
 * Declares a command whose callback receives batch history as a List of BatchHistoryItem from the
 * mutilop response package.
 */
package com.cytavel.android.bos.bicycle.command.callback.batch;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.mutilop.BatchHistoryItem;

import java.util.List;

/**
 * Command for batch history.
 */
public interface BatchHistoryView extends ApiCommand {

    interface BatchHistoryCallback extends ApiCallback {
        void onBatchHistoryLoaded(List<BatchHistoryItem> history);
    }
}

/*
 * Declares a command whose callback receives maintenance history entries as a single list.
 */
package com.cytavel.android.bos.bicycle.command.bikefault;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.MaintainHistoryItemBean;

import java.util.List;

/**
 * Command for maintain history.
 */
public interface HistoryView extends ApiCommand {

    interface HistoryCallback extends ApiCallback {
        /**
         * Delivers all MaintainHistoryItemBean entries in one call.
         */
        void onHistoryLoaded(List<MaintainHistoryItemBean> items);
    }
}

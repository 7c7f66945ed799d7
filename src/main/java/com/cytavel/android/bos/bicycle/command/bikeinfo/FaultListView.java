/*
 * Declares a fault-list command whose callback receives one FaultListResult object rather than a
 * list of items.
 */
package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.FaultListResult;

/**
 * Command for fault list.
 */
public interface FaultListView extends ApiCommand {

    interface FaultListCallback extends ApiCallback {
        void onFaultListLoaded(FaultListResult result);
    }
}

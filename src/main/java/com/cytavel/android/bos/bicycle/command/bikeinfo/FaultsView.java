/*
 * Declares a command whose callback receives fault entries as a List of FaultItem in one call.
 */
package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.FaultItem;

import java.util.List;

/**
 * Command for bike faults.
 */
public interface FaultsView extends ApiCommand {

    interface FaultsCallback extends ApiCallback {
        void onFaultsLoaded(List<FaultItem> items);
    }
}

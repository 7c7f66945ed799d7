/*
 * Declares a bike-faults command whose nested callback receives the whole loaded result as one
 * object.
 */
package com.cytavel.android.bos.bicycle.command.bikefault;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetBikeFaultsResult;

/**
 * Command for bike faults.
 */
public interface BikeFaultsView extends ApiCommand {

    interface BikeFaultsCallback extends ApiCallback {
        /**
         * Receives the entire GetBikeFaultsResult at once.
         */
        void onBikeFaultsLoaded(GetBikeFaultsResult result);
    }
}

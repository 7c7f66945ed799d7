/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives a single
 * GetBikeFaultsResult object through onBikeFaultsLoaded when loading completes.
 */
package com.cytavel.android.bos.moped.command.inter.business.bikemanage;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetBikeFaultsResult;

public interface BikeFaultsCommand extends MustLoginApiCommand {
    interface BikeFaultsListener extends MustLoginApiCallback {
        void onBikeFaultsLoaded(GetBikeFaultsResult result);
    }
}

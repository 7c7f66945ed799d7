/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives a single
 * FaultListResult object through onFaultListLoaded when loading completes.
 */
package com.cytavel.android.bos.moped.command.inter.business.bikemanage;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.FaultListResult;

public interface FaultListCommand extends MustLoginApiCommand {
    interface FaultListListener extends MustLoginApiCallback {
        void onFaultListLoaded(FaultListResult result);
    }
}

/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives one
 * GetEvBikesElectricAndTagResult object through onEvBikesLoaded when the load completes
 * successfully.
 */
package com.cytavel.android.bos.moped.command.inter.business.electric;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetEvBikesElectricAndTagResult;

public interface EvBikesCommand extends MustLoginApiCommand {
    interface EvBikesListener extends MustLoginApiCallback {
        void onEvBikesLoaded(GetEvBikesElectricAndTagResult result);
    }
}

package com.cytavel.android.bos.moped.command.inter.business.electric;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetEvBikesElectricAndTagResult;

/**
 * The listener receives one GetEvBikesElectricAndTagResult; other callbacks come from
 * MustLoginApiCallback.
 */
public interface EvBikesCommand extends MustLoginApiCommand2 {
    interface EvBikesListener extends MustLoginApiCallback {
        void onEvBikesLoaded(GetEvBikesElectricAndTagResult result);
    }
}

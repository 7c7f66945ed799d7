/*
 * Declares a MustLoginApiCommand whose listener reports either a loaded GetEvBikesParkResult or,
 * through a separate no-argument callback, an empty result instead.
 */
package com.cytavel.android.bos.moped.command.inter.business.monitor;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetEvBikesParkResult;

public interface EvParkCommand extends MustLoginApiCommand {
    interface EvParkListener extends MustLoginApiCallback {
        void onEvParkLoaded(GetEvBikesParkResult result);

        void onEvParkEmpty();
    }
}

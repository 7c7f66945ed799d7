/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives one BikeInfo
 * entity, from the bike detail model, through onBikeInfoLoaded.
 */
package com.cytavel.android.bos.moped.command.inter.business.bikemanage;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface BikeInfoCommand extends MustLoginApiCommand {
    interface BikeInfoListener extends MustLoginApiCallback {
        void onBikeInfoLoaded(BikeInfo info);
    }
}

/*
 * Declares a login-gated command that fetches one bike's details. Its callback adds
 * onBikeInfoLoaded, which receives the loaded BikeInfo.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.api;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;

public interface BikeDetailApi extends MustLoginApiCommand {

    interface BikeInfoCallback extends MustLoginApiCommand.MustLoginApiCallback {

        void onBikeInfoLoaded(BikeInfo bikeInfo);
    }

}

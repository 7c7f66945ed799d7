package com.cytavel.android.bos.scenicspot.business.bikedetail.api;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand2;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;

/**
 * Command that requires login and fetches the details of one bike by its number.
 */
public interface BikeDetailApi extends MustLoginApiCommand2 {

    interface BikeInfoCallback extends MustLoginApiCommand2.MustLoginApiCallback {

        /**
         * Receives the response data as it is.
         */
        void onBikeInfoLoaded(BikeInfo bikeInfo);
    }

}

package com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand2;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;

public interface GetBikeInfoCommand extends MustLoginApiCommand2 {
    interface Callback extends MustLoginApiCommand2.MustLoginApiCallback {
        /**
         * Success result; the other callback methods are inherited from MustLoginApiCallback.
         */
        void onGetBikeInfoSuccess(BikeInfo bikeInfo);
    }
}

package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface BikeResetView extends ApiCommand2 {

    interface BikeResetCallback extends ApiCallback {
        /**
         * Reset is signalled without data, so implementers receive no bike object.
         */
        void onBikeReset();
    }
}

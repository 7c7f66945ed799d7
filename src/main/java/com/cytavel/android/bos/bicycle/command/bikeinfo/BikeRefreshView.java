package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface BikeRefreshView extends ApiCommand2 {

    interface BikeRefreshCallback extends ApiCallback {
        /**
         * Refresh completion signal only; no updated bike data is passed.
         */
        void onBikeRefreshed();
    }
}

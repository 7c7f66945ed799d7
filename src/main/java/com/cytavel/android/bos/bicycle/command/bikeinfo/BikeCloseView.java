package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface BikeCloseView extends ApiCommand2 {

    interface BikeCloseCallback extends ApiCallback {
        /**
         * Close is signalled without data, so no bike object reaches the callback.
         */
        void onBikeClosed();
    }
}

package com.cytavel.android.bos.moped.command.inter.business.parking;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface ParkingRefreshCommand extends MustLoginApiCommand2 {
    interface ParkingRefreshListener extends MustLoginApiCallback {
        /**
         * Signals completion only and carries no data.
         */
        void onFinished();
    }
}

package com.cytavel.android.bos.moped.command.inter.business.motiontrail;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface WorkRefreshCommand extends MustLoginApiCommand2 {
    interface WorkRefreshListener extends MustLoginApiCallback {
        /**
         * Signals that the refresh finished and carries no data.
         */
        void onWorkRefreshed();
    }
}

package com.cytavel.android.bos.moped.command.inter.business.warehouse;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface ReadyCommand extends MustLoginApiCommand2 {
    interface ReadyListener extends MustLoginApiCallback {
        /**
         * Signals readiness and carries no data.
         */
        void onReady();
    }
}

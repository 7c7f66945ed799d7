package com.cytavel.android.bos.moped.command.inter.business.logistics;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface SiteCommand extends MustLoginApiCommand2 {

    interface SiteCallback extends MustLoginApiCallback {
        /**
         * This signals completion only, with no result payload.
         */
        void onFinished();
    }
}

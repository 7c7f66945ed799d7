package com.cytavel.android.bos.moped.command.inter.business.logistics;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface ReadyCommand extends MustLoginApiCommand2 {

    interface ReadyCallback extends MustLoginApiCallback {

        /**
         * The command reports completion only; no data is returned.
         */
        void onCompleted();
    }
}

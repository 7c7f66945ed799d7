package com.cytavel.android.bos.moped.command.inter.business.operation;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface OperationDetailCommand extends MustLoginApiCommand2 {
    interface OperationDetailListener extends MustLoginApiCallback {
        /**
         * Declares only the empty case and carries no data.
         */
        void onDetailsEmpty();
    }
}

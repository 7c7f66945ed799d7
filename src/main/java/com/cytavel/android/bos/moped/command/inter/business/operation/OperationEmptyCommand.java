package com.cytavel.android.bos.moped.command.inter.business.operation;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface OperationEmptyCommand extends MustLoginApiCommand2 {
    interface OperationEmptyListener extends MustLoginApiCallback {
        /**
         * Declares only the empty-load case and carries no data.
         */
        void onLoadEmpty();
    }
}

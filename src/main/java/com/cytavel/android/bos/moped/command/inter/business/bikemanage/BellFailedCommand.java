package com.cytavel.android.bos.moped.command.inter.business.bikemanage;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface BellFailedCommand extends MustLoginApiCommand2 {
    interface BellFailedListener extends MustLoginApiCallback {
        /**
         * Failure callback with no arguments, separate from those in MustLoginApiCallback.
         */
        void onBellFailed();
    }
}

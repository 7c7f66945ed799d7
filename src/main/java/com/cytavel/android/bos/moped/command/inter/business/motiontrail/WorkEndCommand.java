package com.cytavel.android.bos.moped.command.inter.business.motiontrail;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface WorkEndCommand extends MustLoginApiCommand2 {
    interface WorkEndListener extends MustLoginApiCallback {
        /**
         * Signals that the end succeeded and carries no data.
         */
        void onWorkEnded();
    }
}

package com.cytavel.android.bos.moped.command.inter.business.lock;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;
import com.cytavel.android.bos.moped.model.entity.OpenBatteryLockHistoryItem;

import java.util.List;

public interface LockHistoryCommand extends MustLoginApiCommand2 {

    interface LockHistoryCallback extends MustLoginApiCallback {

        /**
         * The whole history list arrives in a single call.
         */
        void onHistoryLoaded(List<OpenBatteryLockHistoryItem> openBatteryLockHistoryItems);
    }
}

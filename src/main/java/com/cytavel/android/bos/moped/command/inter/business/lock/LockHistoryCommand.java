/*
 * Declares a command type whose callback adds one method receiving a list of
 * OpenBatteryLockHistoryItem entries, on top of MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.lock;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.OpenBatteryLockHistoryItem;

import java.util.List;

public interface LockHistoryCommand extends MustLoginApiCommand {

    interface LockHistoryCallback extends MustLoginApiCallback {

        void onHistoryLoaded(List<OpenBatteryLockHistoryItem> openBatteryLockHistoryItems);
    }
}

/*
 * Declares a command type whose callback adds one argument-free method, onSynced, to
 * MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.lock;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface LockSyncCommand extends MustLoginApiCommand {

    interface LockSyncCallback extends MustLoginApiCallback {
        public void onSynced();
    }
}

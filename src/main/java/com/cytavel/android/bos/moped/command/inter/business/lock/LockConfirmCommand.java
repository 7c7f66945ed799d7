/*
 * Declares a command type whose callback offers two confirmation methods, one with no arguments
 * and one that also passes a user type string.
 */
package com.cytavel.android.bos.moped.command.inter.business.lock;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface LockConfirmCommand extends MustLoginApiCommand {

    interface LockConfirmCallback extends MustLoginApiCallback {
        public void onConfirmed();

        public void onConfirmedWith(String userType);
    }

}

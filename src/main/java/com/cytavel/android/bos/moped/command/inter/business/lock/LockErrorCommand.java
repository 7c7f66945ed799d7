/*
 * Declares a command type whose callback adds one method that receives an error message string.
 */
package com.cytavel.android.bos.moped.command.inter.business.lock;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface LockErrorCommand extends MustLoginApiCommand {

    interface LockErrorCallback extends MustLoginApiCallback {
        public void onLockError(String errorMsg);
    }

}

/*
 * Declares a MustLoginApiCommand whose listener receives a single boolean status through
 * onStatusChanged, beyond MustLoginApiCallback's callbacks.
 */
package com.cytavel.android.bos.moped.command.inter.common;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface BooleanCommand extends MustLoginApiCommand {
    interface BooleanListener extends MustLoginApiCallback {
        void onStatusChanged(boolean result);
    }
}

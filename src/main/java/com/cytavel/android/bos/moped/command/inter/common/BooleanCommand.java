package com.cytavel.android.bos.moped.command.inter.common;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

/**
 * Adds a single boolean result callback to those inherited from MustLoginApiCallback.
 */
public interface BooleanCommand extends MustLoginApiCommand2 {
    interface BooleanListener extends MustLoginApiCallback {
        void onStatusChanged(boolean result);
    }
}

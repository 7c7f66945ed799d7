/*
 * Declares a MustLoginApiCommand whose listener adds only a no-argument empty-load callback to
 * MustLoginApiCallback's callbacks.
 */
package com.cytavel.android.bos.moped.command.inter.business.operation;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface OperationEmptyCommand extends MustLoginApiCommand {
    interface OperationEmptyListener extends MustLoginApiCallback {
        void onLoadEmpty();
    }
}

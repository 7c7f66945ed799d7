/*
 * Declares a MustLoginApiCommand whose listener adds only a no-argument empty-result callback to
 * those of MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.operation;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface OperationDetailCommand extends MustLoginApiCommand {
    interface OperationDetailListener extends MustLoginApiCallback {
        void onDetailsEmpty();
    }
}

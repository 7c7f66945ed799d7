/*
 * Declares a MustLoginApiCommand whose listener adds one no-argument callback, onWorkRefreshed, to
 * those of MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.motiontrail;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface WorkRefreshCommand extends MustLoginApiCommand {
    interface WorkRefreshListener extends MustLoginApiCallback {
        void onWorkRefreshed();
    }
}

/*
 * Declares a MustLoginApiCommand whose listener adds one no-argument callback, onWorkEnded, to
 * those of MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.motiontrail;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface WorkEndCommand extends MustLoginApiCommand {
    interface WorkEndListener extends MustLoginApiCallback {
        void onWorkEnded();
    }
}

/*
 * Declares a MustLoginApiCommand whose listener adds one no-argument callback, onTaskStarted, to
 * those of MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.motiontrail;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface WorkStartCommand extends MustLoginApiCommand {
    interface WorkStartListener extends MustLoginApiCallback {
        void onTaskStarted();
    }
}

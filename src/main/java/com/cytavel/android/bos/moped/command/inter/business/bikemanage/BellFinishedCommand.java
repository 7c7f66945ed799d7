/*
 * Declares a MustLoginApiCommand whose listener adds one no-argument completion callback to those
 * of MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.bikemanage;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface BellFinishedCommand extends MustLoginApiCommand {
    interface BellFinishedListener extends MustLoginApiCallback {
        void onBellFinished();
    }
}

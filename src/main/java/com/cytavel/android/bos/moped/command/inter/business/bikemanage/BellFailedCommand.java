/*
 * Declares a MustLoginApiCommand whose listener adds one no-argument failure callback to those of
 * MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.bikemanage;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface BellFailedCommand extends MustLoginApiCommand {
    interface BellFailedListener extends MustLoginApiCallback {
        void onBellFailed();
    }
}

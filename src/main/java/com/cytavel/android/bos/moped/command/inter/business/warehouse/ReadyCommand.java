/*
 * Declares a MustLoginApiCommand whose listener adds a single no-argument onReady callback to
 * MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.warehouse;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface ReadyCommand extends MustLoginApiCommand {
    interface ReadyListener extends MustLoginApiCallback {
        void onReady();
    }
}

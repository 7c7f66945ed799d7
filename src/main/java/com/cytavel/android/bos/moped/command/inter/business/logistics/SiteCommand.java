/*
 * Declares a command type whose callback adds one argument-free method, onFinished.
 */
package com.cytavel.android.bos.moped.command.inter.business.logistics;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface SiteCommand extends MustLoginApiCommand {

    interface SiteCallback extends MustLoginApiCallback {
        void onFinished();
    }
}

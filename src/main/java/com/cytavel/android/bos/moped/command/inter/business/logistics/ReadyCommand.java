/*
 * Declares a command type whose callback adds one argument-free method, onCompleted.
 */
package com.cytavel.android.bos.moped.command.inter.business.logistics;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface ReadyCommand extends MustLoginApiCommand {

    interface ReadyCallback extends MustLoginApiCallback {

        void onCompleted();
    }
}

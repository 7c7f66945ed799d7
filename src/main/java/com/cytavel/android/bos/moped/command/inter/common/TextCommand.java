/*
 * Declares a MustLoginApiCommand whose listener receives one String through onTextLoaded, beyond
 * MustLoginApiCallback's callbacks.
 */
package com.cytavel.android.bos.moped.command.inter.common;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface TextCommand extends MustLoginApiCommand {
    interface TextListener extends MustLoginApiCallback {
        void onTextLoaded(String text);
    }
}

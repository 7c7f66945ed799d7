package com.cytavel.android.bos.moped.command.inter.common;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

/**
 * The listener receives one String; other callbacks come from MustLoginApiCallback.
 */
public interface TextCommand extends MustLoginApiCommand2 {
    interface TextListener extends MustLoginApiCallback {
        void onTextLoaded(String text);
    }
}

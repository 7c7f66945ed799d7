/*
 * API command that reports only completion; onComplete is added to the listener methods inherited
 * from ApiCommandListener.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.provider;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;

/**
 * 只负责注册一个CompletionCallback的Api
 */
public interface CallbackApi extends ApiCommand {
    void bindCallback(CompletionCallback completionCallback);

    interface CompletionCallback extends ApiCommandListener {
        void onComplete();
    }
}

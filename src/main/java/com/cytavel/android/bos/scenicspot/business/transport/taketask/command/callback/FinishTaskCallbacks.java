/*
 * Declares the callback for finishing a task: the must-login callback plus onFinished, which is
 * called with no data once the server accepts the finish.
 */
package com.cytavel.android.bos.scenicspot.business.transport.taketask.command.callback;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface FinishTaskCallbacks extends MustLoginApiCommand
{
    interface FinishCallback extends MustLoginApiCallback
    {
        void onFinished();
    }
}

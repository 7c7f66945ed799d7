package com.cytavel.android.bos.scenicspot.business.transport.taketask.command.callback;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand2;

public interface FinishTaskCallbacks extends MustLoginApiCommand2
{
    interface FinishCallback extends MustLoginApiCallback
    {
        void onFinished();
    }
}

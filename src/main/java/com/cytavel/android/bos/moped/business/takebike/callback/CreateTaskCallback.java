package com.cytavel.android.bos.moped.business.takebike.callback;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

/**
 * Command whose listener is told only that the task was created.
 */
public interface CreateTaskCallback extends MustLoginApiCommand2
{
    interface SuccessListener extends MustLoginApiCallback
    {
        void onCreateSuccess();
    }
}

/*
 * Declares the success hook that a login-required task-creation request calls once creation
 * succeeds; CreateTaskPresenter implements it.
 */
package com.cytavel.android.bos.moped.business.takebike.callback;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface CreateTaskCallback extends MustLoginApiCommand
{
    interface SuccessListener extends MustLoginApiCallback
    {
        void onCreateSuccess();
    }
}

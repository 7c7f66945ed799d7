/*
 * Declares the task-creation command type and its callback, which adds a single onCreateSuccess
 * notification to the login-required callback it extends.
 */
package com.cytavel.android.bos.scenicspot.business.transport.createtask.command.contract;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public abstract interface CreateTaskContract
        extends MustLoginApiCommand
{
    public static abstract interface CreateTaskCallback
            extends MustLoginApiCommand.MustLoginApiCallback
    {
        public abstract void onCreateSuccess();
    }
}

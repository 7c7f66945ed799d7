/*
 * Declares the listener that a login-required request uses to deliver one page of bike tasks;
 * TaskListPresenter implements it and pages through them.
 */
package com.cytavel.android.bos.moped.business.takebike.callback;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetElectricBikeTaskListResult;

public interface TaskListCallback extends MustLoginApiCommand {
    public interface Listener extends MustLoginApiCallback {
        void onTaskListLoaded(GetElectricBikeTaskListResult result);
    }
}

/*
 * Declares the listener that a login-required request uses to hand a bike task detail result back;
 * TaskDetailPresenter implements it.
 */
package com.cytavel.android.bos.moped.business.takebike.callback;

import com.cytavel.android.bos.moped.business.takebike.model.bean.GetElectricBikeTaskDetailResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface TaskDetailCallback extends MustLoginApiCommand {
    public interface Listener extends MustLoginApiCallback {
        void onTaskDetailLoaded(GetElectricBikeTaskDetailResult result);
    }
}

package com.cytavel.android.bos.moped.business.takebike.callback;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetElectricBikeTaskListResult;

/**
 * Command whose listener receives one page of the task list.
 */
public interface TaskListCallback extends MustLoginApiCommand2 {
    public interface Listener extends MustLoginApiCallback {
        void onTaskListLoaded(GetElectricBikeTaskListResult result);
    }
}

package com.cytavel.android.bos.moped.business.takebike.callback;

import com.cytavel.android.bos.moped.business.takebike.model.bean.GetElectricBikeTaskDetailResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

/**
 * Command whose listener receives the whole task detail result object.
 */
public interface TaskDetailCallback extends MustLoginApiCommand2 {
    public interface Listener extends MustLoginApiCallback {
        void onTaskDetailLoaded(GetElectricBikeTaskDetailResult result);
    }
}

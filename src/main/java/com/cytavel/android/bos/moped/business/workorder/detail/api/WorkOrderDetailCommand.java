/*
 * Declares a must-login API command whose callback adds, to the base login callback, a hook that
 * receives the loaded work order detail response.
 */
package com.cytavel.android.bos.moped.business.workorder.detail.api;

import com.cytavel.android.bos.moped.business.workorder.model.response.EBikeNewWorkOrderDetailResponse;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface WorkOrderDetailCommand extends MustLoginApiCommand {
    interface WorkOrderDetailCallback extends MustLoginApiCommand.MustLoginApiCallback {
        void onDetailLoaded(EBikeNewWorkOrderDetailResponse response);
    }
}

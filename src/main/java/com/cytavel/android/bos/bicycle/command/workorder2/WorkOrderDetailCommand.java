/*
 * Declares a login-bound API command whose callback receives one WorkOrderDetailInfo, besides the
 * inherited failure and not-logged-in events.
 */
package com.cytavel.android.bos.bicycle.command.workorder2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailInfo;

public interface WorkOrderDetailCommand extends ApiCommand {
    interface WorkOrderDetailCallback extends ApiCallback {
        void onWorkOrderDetailLoaded(WorkOrderDetailInfo workOrderDetailInfo);
    }
}

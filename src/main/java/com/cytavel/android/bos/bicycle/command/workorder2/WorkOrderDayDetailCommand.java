/*
 * Declares a login-bound API command whose callback receives one WorkOrderDayDetail, besides the
 * inherited failure and not-logged-in events.
 */
package com.cytavel.android.bos.bicycle.command.workorder2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDayDetail;

public interface WorkOrderDayDetailCommand extends ApiCommand {
    interface WorkOrderDayDetailCallback extends ApiCallback {
        void onWorkOrderDayDetailLoaded(WorkOrderDayDetail workOrderDayDetail);
    }
}

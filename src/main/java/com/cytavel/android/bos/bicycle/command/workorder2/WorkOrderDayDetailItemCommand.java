/*
 * Declares a login-bound API command whose callback receives a list of WorkOrderDayDetailItem
 * entries, besides the inherited failure and not-logged-in events.
 */
package com.cytavel.android.bos.bicycle.command.workorder2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDayDetailItem;

import java.util.List;

public interface WorkOrderDayDetailItemCommand extends ApiCommand {
    interface WorkOrderDayDetailItemCallback extends ApiCallback {
        void onWorkOrderDayDetailItemsLoaded(List<WorkOrderDayDetailItem> workOrderDayDetailItemList);
    }
}

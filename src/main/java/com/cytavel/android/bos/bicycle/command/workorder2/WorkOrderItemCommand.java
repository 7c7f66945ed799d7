/*
 * Declares a login-bound API command whose callback receives a list of WorkOrderItem entries,
 * besides the inherited failure and not-logged-in events.
 */
package com.cytavel.android.bos.bicycle.command.workorder2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderItem;

import java.util.List;

public interface WorkOrderItemCommand extends ApiCommand {
    interface WorkOrderItemCallback extends ApiCallback {
        void onWorkOrderItemsLoaded(List<WorkOrderItem> workOrderItemList);
    }
}

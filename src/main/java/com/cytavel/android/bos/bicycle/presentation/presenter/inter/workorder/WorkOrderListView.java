/*
 * Contract for a work order list screen that shows one WorkOrderItem, an error string or an empty
 * state and hides its panel. The nested callback receives whole or appended WorkOrderItem lists
 * with loading and load-more flags.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder;

import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface WorkOrderListView extends ActivityResultHandler {

    /**
     * Carries its own error path with a message string, beside the ErrorView inherited by the
     * callback.
     */
    void showWorkOrderError(String errorMessage);

    void showWorkOrder(WorkOrderItem currentItem);

    void showWorkOrderEmpty();

    void hideWorkOrderPanel();

    /**
     * Both list methods take List<WorkOrderItem>; the loading and load-more flags go with them.
     */
    interface WorkOrderListCallback extends ActivityView, ErrorView, LoadingStateView, MessageView{

        void showWorkOrders(List<WorkOrderItem> workOrderItemList);

        void setWorkOrderLoading(boolean isLoading);

        void appendWorkOrders(List<WorkOrderItem> workOrderItemList);

        void setWorkOrderLoadMore(boolean isLoadMore);
    }

}

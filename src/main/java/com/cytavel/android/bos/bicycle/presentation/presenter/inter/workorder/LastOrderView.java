/*
 * Contract for comparing a current order item with the previous one, with a callback that shows
 * last-order info and its detail.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder;

import com.cytavel.android.bos.bicycle.model.entity.LastOrderInfo;
import com.cytavel.android.bos.bicycle.model.entity.workorder.OrderItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

public interface LastOrderView extends ActivityResultHandler {

    /**
     * Takes the current item first and the last item second.
     */
    void compareOrderItems(OrderItem currentItem, OrderItem lastItem);

    /**
     * The two callback methods both take LastOrderInfo; there is no MessageView here.
     */
    interface LastOrderCallback extends ActivityView, ErrorView, LoadingStateView{

        void showLastOrder(LastOrderInfo lastOrderInfo);

        void showLastOrderDetail(LastOrderInfo currentLastOrderInfo);
    }

}

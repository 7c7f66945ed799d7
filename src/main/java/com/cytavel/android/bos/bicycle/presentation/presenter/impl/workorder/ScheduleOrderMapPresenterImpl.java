/*
 * Compares two orders by loading each one's ride path through RidePathCommand and routing each
 * reply by its order guid. compareOrderItems stores both orders before sending anything, so
 * onLastOrderLoaded can match the reply against firstOrder to call showLastOrder or against
 * secondOrder to call showLastOrderDetail; a reply matching neither is dropped. An order is
 * requested only when it is non-null, has a non-empty guid and has an order time above 0.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.operating.RidePathCommand;
import com.cytavel.android.bos.bicycle.model.entity.LastOrderInfo;
import com.cytavel.android.bos.bicycle.model.entity.workorder.OrderItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleOrderMapPresenterImpl extends AbstractMustLoginPresenterImpl implements com.cytavel.android.bos.bicycle.command.bikeinfo.LastOrderView.LastOrderCallback, com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder.LastOrderView
{
    private LastOrderCallback view;
    /**
     * Set by compareOrderItems before any request starts, so replies can be matched back to these
     * orders.
     */
    private OrderItem firstOrder;
    private OrderItem secondOrder;

    public ScheduleOrderMapPresenterImpl(Context context, LastOrderCallback callback)
    {
        super(context, callback);
        view = callback;
    }

    @Override
    public void onLastOrderLoaded(LastOrderInfo lastOrderInfo)
    {
        AppMethodBeat.i(91861);
        // Loading is hidden on every reply, so with two requests in flight the loading state ends
        // at the first reply.
        view.hideLoading();
        // The first order is checked first, so if both orders share one guid every reply goes to
        // showLastOrder.
        if (firstOrder != null && !TextUtils.isEmpty(firstOrder.getOrderGuid()) && firstOrder.getOrderGuid().equals(lastOrderInfo.getOrderGuid()))
        {
            view.showLastOrder(lastOrderInfo);
        }
        else if (secondOrder != null && !TextUtils.isEmpty(secondOrder.getOrderGuid()) && secondOrder.getOrderGuid().equals(lastOrderInfo.getOrderGuid()))
        {
            view.showLastOrderDetail(lastOrderInfo);
        }
        AppMethodBeat.o(91861);
    }

    @Override
    public void compareOrderItems(OrderItem first, OrderItem second)
    {
        AppMethodBeat.i(91860);
        firstOrder = first;
        secondOrder = second;
        // Example: an order time of 0 or a missing guid skips this order's request, and with both
        // skipped no loading is shown and no reply arrives.
        if (first != null && !TextUtils.isEmpty(first.getOrderGuid()) && first.getOrderTime() > 0)
        {
            view.showLoading();
            new RidePathCommand(context, first.getOrderGuid(), first.getOrderTime(), this).execute();
        }
        if (second != null && !TextUtils.isEmpty(second.getOrderGuid()) && second.getOrderTime() > 0)
        {
            view.showLoading();
            new RidePathCommand(context, second.getOrderGuid(), second.getOrderTime(), this).execute();
        }
        AppMethodBeat.o(91860);
    }
}

/*
 * Declares order check detail actions: confirming, retrying, showing or updating one detail item,
 * and submitting a check. A submission passes three strings for order id, status and remark. The
 * nested interface adds a list display of detail items to the shared activity, alert, error,
 * loading and message contracts.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.ordercheck;

import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface OrderCheckDetailView extends ActivityResultHandler {

    void confirmCheck();

    void retry();

    void showDetail(OrderCheckDetailItem orderCheckDetailItem);

    /**
     * All three values are plain strings, so any status format is left to the caller and the
     * implementation.
     */
    void submitCheck(String orderId, String status, String remark);

    void updateDetail(OrderCheckDetailItem orderCheckDetailItem);

    public interface OrderCheckDetailCallback extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        void showDetailList(List<OrderCheckDetailItem> list);
    }
}

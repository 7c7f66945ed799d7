/*
 * Declares controls for an order check flow: start, stop, finish, reload and show a single item.
 * The nested interface separates replacing the whole list from appending to it. It adds empty and
 * loading flags on top of the activity, error, loading-state and message contracts.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.ordercheck;

import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface OrderCheckView extends ActivityResultHandler {

    void finishCheck();

    void reload();

    void showItem(OrderCheckItem orderCheckItem);

    void startCheck();

    void stopCheck();

    public interface OrderCheckCallback extends ActivityView, ErrorView, LoadingStateView, MessageView {

        void appendItems(List<OrderCheckItem> list);

        void setEmptyVisible(boolean visible);

        void setLoading(boolean isLoading);

        void showItems(List<OrderCheckItem> list);
    }
}

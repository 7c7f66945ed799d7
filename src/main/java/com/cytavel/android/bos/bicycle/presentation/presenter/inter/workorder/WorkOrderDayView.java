/*
 * Contract for a per-day work order screen: it picks a tab, queries a day's detail and items from
 * a start time, shows one item, and handles empty, hidden and refresh states. The nested callback
 * receives the day detail and item lists, whole or appended, with loading and load-more flags, and
 * supports list selection through SelectListView.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder;

import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDayDetail;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDayDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.SelectListView;

import java.util.List;

public interface WorkOrderDayView extends ActivityResultHandler {

    void setDayTab(int index);

    /**
     * startTime is a long; its unit is set by the implementation.
     */
    void queryDayDetail(long startTime);

    void showDayItem(WorkOrderDayDetailItem currentItem);

    /**
     * Takes the dates as one String together with the same kind of long start time.
     */
    void queryDayItems(String dates, long startTime);

    void showDayEmpty();

    void hideDayPanel();

    void refreshDay();

    /**
     * The only callback here that also extends SelectListView.
     */
    interface WorkOrderDayCallback extends ActivityView, SelectListView, ErrorView, LoadingStateView, MessageView {

        void showDayDetail(WorkOrderDayDetail data);

        void showDayItems(List<WorkOrderDayDetailItem> orderDetailItemList);

        void setDayLoading(boolean isLoading);

        void appendDayItems(List<WorkOrderDayDetailItem> orderDetailItemList);

        void setDayLoadMore(boolean isLoadMore);
    }

}

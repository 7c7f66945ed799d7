/*
 * Declares a delivery list contract. The presenter loads a first page, loads more, refreshes,
 * selects an item, confirms a delivery by id and action, and creates an order. Its view receives
 * each data list and is told when loading ends, whether more can load, and whether the list is
 * empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.DeliverItemBean;
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView;
import com.cytavel.android.bos.component.platform.presentation.view.MessageView;
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView;

import java.util.List;

public interface DeliverPresenter extends PresenterLifecycle {

    void loadFirstPage();

    void selectDeliverItem(DeliverItemBean bean);

    void confirmDelivery(long id, String action);



    /**
     * 加载更多数据
     */
    void loadMoreData();

    /**
     * 刷新数据
     */
    void refreshData();

    void createDeliveryOrder();


    interface DeliverView extends ActivityView, ProgressView, MessageView {

        void onLoadActionFinished();

        /**
         * Takes the list with a separate flag for whether to notify a data change, so the caller
         * chooses per call rather than the view always notifying.
         */
        void updateDeliveryData(List<DeliverItemBean> dataList, boolean notifyDataChanged);

        void onLoadMoreEnable(boolean enable);

        void onListEmptyStateChange(boolean isEmpty);
    }
}

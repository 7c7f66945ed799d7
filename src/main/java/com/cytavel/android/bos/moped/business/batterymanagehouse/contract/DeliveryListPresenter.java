/*
 * Pages a delivery list. loadDeliveryList starts a query for a depot id and a delivery type,
 * loadMore and refreshList continue or restart it, and clearList empties it. The view receives
 * pages through updateDeliveryData, where append tells added pages apart from replacements, along
 * with empty-state, finish and load-more toggles.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DeliverItemBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface DeliveryListPresenter extends LifecycleCallbacks {

    void clearList();

    void loadDeliveryList(long taskDepotId, String deliveryType);

    void loadMore();

    void refreshList();

    void selectDeliveryItem(DeliverItemBean item);

    interface DeliveryListView extends ActivityView, CancelableLoadingView, MessageView {

        void onListEmptyStateChange(boolean isEmpty);

        void onLoadActionFinished();

        void onLoadMoreEnable(boolean enable);

        void updateDeliveryData(List<DeliverItemBean> list, boolean append);
    }
}

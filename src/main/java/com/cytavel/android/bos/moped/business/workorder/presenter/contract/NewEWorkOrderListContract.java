/*
 * Sets out a paged list of EWorkOrderItem entries whose view side has the same shape as
 * EWorkOrderListContract: two list callbacks, an empty flag, a load-more flag and a finish signal.
 * Selection goes by id rather than by passing the EWorkOrderItem, as
 * EWorkOrderListContract.onItemClick does.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface NewEWorkOrderListContract extends LifecycleCallbacks {

    interface NewEWorkOrderListView extends ActivityView, CancelableLoadingView, MessageView {

        void addWorkerOrderList(List<EWorkOrderItem> typeList);

        void updateWorkerOrderList(List<EWorkOrderItem> typeList);

        void onLoadMoreEnable(boolean canLoadMore);

        /**
         * The flag is named isEmpty here, where several other views in this package name it
         * success.
         */
        void onShowEmptyView(boolean isEmpty);

        void onLoadFinish();
    }

    void loadMore();

    void loadFirstPage(boolean showLoading);

    /**
     * Takes a long id, as MyWorkOrderPresenter.loadWorkOrderTypes takes its date.
     */
    void onOrderSelected(long orderId);

}

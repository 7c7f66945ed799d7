/*
 * Sets out a paged list of WorkOrderDetailItem entries whose view callbacks match
 * FindBikePresenter.FindBikeView apart from the filter dialog. Like that view,
 * WorkMarkRecyclerView does not extend ActivityView. Opening an entry takes a single String key
 * rather than the item.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface WorkMarkRecyclerPresenter extends LifecycleCallbacks {

    /**
     * Takes no page argument, while initialize takes curPage and isLoadMore explicitly.
     */
    void loadMore();

    interface WorkMarkRecyclerView extends  ErrorMessageView, CancelableLoadingView, MessageView {

        void showDatakList(List<WorkOrderDetailItem> newDataItems);

        void addDataList(List<WorkOrderDetailItem> newDataItems);

        void onShowEmptyView(boolean success);

        void onLoadMoreEnable(boolean canLoadMore);

        void onLoadFinish();
    }

    /**
     * Same signature as FindBikePresenter.initialize, with the caller supplying the page and the
     * isLoadMore flag.
     */
    void initialize(int curPage, String userType, long subjectId, boolean isLoadMore);

    void openDetail(String key);
}

/*
 * Sets out a paged, filterable list whose pages reach the view as whole WorkOrderSpecialBean
 * objects and whose rows are WorkOrderSpecialListItemBean. Filters are set by separate calls for a
 * time range and two string lists, while refresh and loadMore page the data.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderSpecialBean;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderSpecialListItemBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface MyWorkOrderListPresenter extends LifecycleCallbacks {

    void loadMore();

    void onItemClick(WorkOrderSpecialListItemBean item);

    /**
     * Both bounds are Strings, so their format is not checked by the type system.
     */
    void setTimeRange(String startTime, String endTime);

    /**
     * setSmallWorkTypes and setValidityList both take plain lists of strings.
     */
    void setSmallWorkTypes(List<String> smallWorkTypes);

    void setValidityList(List<String> validityList);

    interface MyWorkOrderListView extends ActivityView, CancelableLoadingView, MessageView {
        void addWorkerOrderList(WorkOrderSpecialBean bean);

        void updateWorkerOrderList(WorkOrderSpecialBean typeList);

        void onLoadMoreEnable(boolean canLoadMore);

        void onShowEmptyView(boolean success);

        void onLoadFinish();
    }

    /**
     * Takes only the loading flag, with no keyword, unlike CheckWorkOrderPresenter.refresh.
     */
    void refresh(boolean isShowLoading);
}

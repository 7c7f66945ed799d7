/*
 * Sets out a presenter and JudgeErrorView for a paged list of WorkOrderDetailItem entries opened
 * in the context of one EWorkOrderItem. Setup data enters only through initParams, as a work type,
 * the item and a reason string. The other presenter methods carry either no data, a refresh flag,
 * or the WorkOrderDetailItem to open.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ChoiceView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

/**
 * Declares the same actions as WorkOrderDetailPresenter, and its view has the same callbacks as
 * ListView.
 */
public interface JudgeErrorContract extends LifecycleCallbacks {

    /**
     * An implementing view must also satisfy ActivityView, ChoiceView, CancelableLoadingView and
     * MessageView.
     */
    interface JudgeErrorView extends ActivityView, ChoiceView, CancelableLoadingView, MessageView {

         void onListDataAdd(List<WorkOrderDetailItem> newDataItems);

         void onListDataRefresh(List<WorkOrderDetailItem> newDataItems);

         void onListEmptyStateChange(boolean success);

         void onLoadActionFinished();

         void onLoadMoreVisibleChange(boolean canLoadMore);
    }

     void initParams(int workType, EWorkOrderItem item, String reason);

     void showValidityFilter();

     void loadMore();

     void openDetail(WorkOrderDetailItem item);

     /**
      * The boolean is named refreshing, matching WorkOrderDetailPresenter.loadFirstPage rather
      * than the isShowLoading used elsewhere.
      */
     void refresh(boolean refreshing);

}

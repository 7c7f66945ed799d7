/*
 * Sets out a paged list of WorkOrderDetailItem entries with a filter dialog, as a presenter
 * interface and a nested FindBikeView. Paging is driven by initialize and refresh. Unlike most
 * views in this package, FindBikeView does not extend ActivityView.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.moped.presentation.ui.callback.SelectListCallback;

import java.util.List;

public interface FindBikePresenter extends LifecycleCallbacks {

    void showValidityFilter();
    interface FindBikeView extends  ErrorMessageView, CancelableLoadingView, MessageView{

        void showDatakList(List<WorkOrderDetailItem> newDataItems);

        void addDataList(List<WorkOrderDetailItem> newDataItems);

        void onShowEmptyView(boolean success);

        void onLoadMoreEnable(boolean canLoadMore);

        void onLoadFinish();

        //显示筛选后的dialog
        void onShowScreenDialog(List<SelectItemData> siteList, SelectListCallback callback);
    }

    /**
     * The caller passes both the page number and the load-more flag on each call. subjectId is a
     * long.
     */
    void initialize(int curPage, String userType, long subjectId, boolean isLoadMore);

    /**
     * All three parameters are Strings in a fixed order, user guid, date type and site guid, so
     * swapped arguments still compile.
     */
    void openDetail(String userGuid, String queryDateType, String siteGuid);

    void refresh();
}

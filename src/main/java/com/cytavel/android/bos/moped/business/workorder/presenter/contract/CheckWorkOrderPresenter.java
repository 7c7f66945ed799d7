/*
 * Sets out the contract for a paged, searchable list of NewCheckWorkOrderBean items. The outer
 * interface is the presenter, extending LifecycleCallbacks, and the nested CheckWorkOrderView is
 * the view side it is paired with. A search word enters through both search and refresh and can be
 * read back through getSearchKeyword. Office ids come in as a list of strings.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.business.workorder.model.bean.NewCheckWorkOrderBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface CheckWorkOrderPresenter extends LifecycleCallbacks {
    void loadMore();
    interface CheckWorkOrderView extends ActivityView, CancelableLoadingView, MessageView {
        void addTaskList(List<NewCheckWorkOrderBean> list);

        void updateTaskList(List<NewCheckWorkOrderBean> newList);

        /**
         * A third list callback with the same element type as addTaskList and updateTaskList, so
         * an implementer has to handle each one separately.
         */
        void updateSearchList(List<NewCheckWorkOrderBean> list);

        void onLoadMoreEnable(boolean canLoadMore);

        void onShowEmptyView(boolean success);

        void onLoadFinish();
    }

    void search(String keyWord);

    void openPersonalOrder(String userGuid, String displayName, String type);

    void setOfficeIds(List<String> officeIds);

    void refresh(boolean isShowLoading, String word);

    String getSearchKeyword();
}

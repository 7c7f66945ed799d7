/*
 * Generic two-pane selection contract, where T is any RightBean. The view shows LeftBean entries,
 * and selectLeft leads toward the view's onMemberListRefresh, which receives an id with a list of
 * T. Search runs through search and clearSearch with its own callbacks for results, hint text,
 * type and a clear control. The chosen items go back through callBackResult as a list of T.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import android.os.Bundle;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.LeftBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface SelectListPresenter<T extends RightBean> extends LifecycleCallbacks {
    /**
     * The view's T is declared apart from the presenter's, so the code that binds them must use
     * the same type for both.
     */
    interface SelectListView<T extends RightBean> extends ActivityView, ErrorMessageView,
            CancelableLoadingView, MessageView {
        /**
         * Matches the signature of Fragment.getArguments, so a Fragment that implements this view
         * already satisfies it.
         */
        Bundle getArguments();

        /**
         * The wildcard lets a list of any LeftBean subtype be passed as it is.
         */
        void showData(List<? extends LeftBean> beans);

        /**
         * Carries an id next to the items, so the view can tell which left entry the list belongs
         * to.
         */
        void onMemberListRefresh(String id, List<T> taskStaffInfos);

        void callBackResult(List<T> beans);

        void setTitle(String title);

        void onSearchMemberListRefresh(List<T> taskStaffInfos);

        void onSearchHitChange(String hit);

        void onSearchTypeRefresh(String id);

        void onGridListVisibilityChange(boolean show);

        void setClearVisible(boolean visible);
    }

    void selectLeft(LeftBean leftBean);

    void selectItem(T staffInfo);

    void search(String keyword);

    void clearSearch();

    List<TagBean> getTags();

    void setKeyword(String keyword);

    /**
     * Paired with appendItems below, which takes the same list type.
     */
    void setItems(List<T> taskStaffInfos);

    void appendItems(List<T> taskStaffInfos);
}

/*
 * Sets out a paged, searchable list of GetUserGuidResultItem entries, a type from the
 * personneltrajectory package, with a presenter side and a nested UserGuidView. search takes a
 * type string beside the keyword, and onUserClick receives one list entry.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface UserGuidContract extends LifecycleCallbacks {
    interface UserGuidView extends ActivityView, CancelableLoadingView, MessageView {

        void onUserListAdd(List<GetUserGuidResultItem> userList);

        void onUserListRefresh(List<GetUserGuidResultItem> userList);

        void onListEmptyStateChange(boolean show);

        void onLoadMoreEnable(boolean canLoadMore);

        void onLoadActionFinished();
    }

    void loadMore();

    void onUserClick(GetUserGuidResultItem item);

    void refresh(boolean refreshing);

    /**
     * Both arguments are Strings, so keyword and type can be swapped without a compile error.
     */
    void search(String keyword, String type);
}

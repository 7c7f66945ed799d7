/*
 * A plain paged list contract: the view asks the presenter to load, refresh, retry, clear or fetch
 * the next page. The view itself only toggles the load-more footer and the empty state, and gets
 * messages and loading dialogs from the interfaces it inherits.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract.operation;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface SimpleListPresenter extends LifecycleCallbacks
{
    void retry();

    void clear();

    void loadData();

    void refresh();

    void loadMoreItems();

    interface SimpleListView extends ActivityView, MessageView, CancelableLoadingView
    {
        void setLoadMoreVisible(boolean visible);

        void setEmptyVisible(boolean visible);

    }
}

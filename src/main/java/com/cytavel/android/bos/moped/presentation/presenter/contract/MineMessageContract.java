/*
 * Declares the contract for a list of the user's messages. The view replaces its list with
 * showMessages, extends it with appendMessages and shows an empty state. It reports a refresh
 * error together with whether content is already shown, and keeps separate flags for refreshing
 * and loading more. The presenter sets the empty and loading state and opens one message's detail.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract;

import com.cytavel.android.bos.moped.model.entity.MineMessage;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface MineMessageContract extends LifecycleCallbacks {

    interface MineMessageView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

        void showMessages(List<MineMessage> messages);

        void showEmpty();

        void showRefreshError(boolean hasContent, String errorMessage);

        void appendMessages(List<MineMessage> messages);

        void setRefreshing(boolean refreshing);

        void setLoadingMore(boolean loadingMore);
    }


    void setEmptyState(boolean isEmpty);

    void setLoading(boolean loading);

    void showMessageDetail(MineMessage message);
}

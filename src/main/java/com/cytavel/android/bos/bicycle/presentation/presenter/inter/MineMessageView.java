/*
 * Contract for a personal message screen that shows one MineMessage and sets loading and empty
 * flags. The nested callback drives the list: it is told to refresh, takes whole or appended
 * message lists, and tracks refreshing, load-more and error states.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter;

import com.cytavel.android.bos.bicycle.model.entity.MineMessage;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface MineMessageView extends ActivityResultHandler {

    void showMessage(MineMessage message);

    void setLoading(boolean isLoading);

    void setEmpty(boolean isEmpty);

    /**
     * Carries an error path of its own, showError, beside the one inherited from ErrorView, so a
     * screen implements both.
     */
    interface MessageCallback extends ActivityView, ErrorView, LoadingStateView, MessageView {

        void onRefreshMessages();

        /**
         * showMessages and appendMessages take the same List<MineMessage>; the refreshing and
         * load-more flags below go with them.
         */
        void showMessages(List<MineMessage> messages);

        void setRefreshing(boolean isRefreshing);

        void showError(boolean isError, String errorMessage);

        void appendMessages(List<MineMessage> messages);

        void setLoadMore(boolean isLoadMore);
    }

}

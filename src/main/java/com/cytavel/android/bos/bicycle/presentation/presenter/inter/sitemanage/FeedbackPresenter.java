/*
 * Pairs a single load call with a view that displays one feedback string, on top of the activity,
 * error, loading and message behaviour inherited from the dialog interfaces.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface FeedbackPresenter extends ActivityResultHandler {
    void loadFeedback();

    interface FeedbackView extends ActivityView, ErrorView, LoadingStateView, MessageView {
        /**
         * Receives the whole feedback as one string.
         */
        void showFeedbackText(String feedbackText);
    }
}

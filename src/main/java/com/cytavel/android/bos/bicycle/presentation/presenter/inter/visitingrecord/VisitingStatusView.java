/*
 * Contract for a visiting status screen with empty and hidden states, whose callback shows one
 * VisitingRecordBean and sets its loading and enabled flags.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord;

import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.VisitingRecordBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface VisitingStatusView extends ActivityResultHandler {

    void showStatusEmpty();

    void hideStatus();

    /**
     * Extends the activity, error, loading and message contracts, so a screen implementing it
     * supplies all of them too.
     */
    interface VisitingStatusCallback extends ActivityView, ErrorView, LoadingStateView, MessageView {

        void showStatusRecord(VisitingRecordBean visitingRecordBean);

        void setStatusLoading(boolean isLoading);

        void setStatusEnabled(boolean isEnabled);
    }
}

/*
 * Declares a maintenance detail screen's operations for showing or hiding the detail and a
 * progress indicator, on top of the activity-result handling inherited from ActivityResultHandler.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface MaintainDetailView extends ActivityResultHandler {

    void showDetail();

    void hideDetail();

    void showProgress();

    void hideProgress();

    /**
     * Adds no methods; it only joins the activity, error, loading and message contracts into one
     * type that a screen can implement.
     */
    interface MaintainDetailCallback extends ActivityView, ErrorView, LoadingStateView, MessageView {

    }
}

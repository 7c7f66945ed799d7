/*
 * Declares a status presenter that refreshes status and handles the filter click. Its view builds
 * on LifecycleErrorView instead of ActivityView.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface TaskStatusPresenter extends ActivityResultHandler {
    void onFilterClick();

    void refreshStatus();

    public interface TaskStatusView extends LifecycleErrorView, LoadingStateView, MessageView {
        /**
         * Reports both visibility and a height, so the host can resize its layout.
         */
        void onStatusViewRefresh(boolean visible, int height);
    }
}

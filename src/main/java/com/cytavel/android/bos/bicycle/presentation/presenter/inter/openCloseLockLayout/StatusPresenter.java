/*
 * Declares the presenter and view for a status page: the screen reports entering, leaving,
 * refreshing, reloading, pausing and resuming, and the view takes busy, done, enabled and
 * close-ride flags.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.openCloseLockLayout;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

public interface StatusPresenter extends ActivityResultHandler {
    void onEnterPage();
    void onLeavePage();
    void onRefreshPage();
    void onReloadPage();
    void onPauseShow();
    void onResumeShow();

    /**
     * Unlike BomView beside it, this view extends no error view.
     */
    interface StatusView extends ActivityView,LoadingStateView{

        void setBusy(boolean busy);

        void showBusyMessage(boolean busy,String message);

        void setDone(boolean done);

        void setCloseRideVisible(boolean visible);

        void setEnabled(boolean enabled);
    }
}

package com.cytavel.android.bos.moped.presentation.presenter.contract.lock;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;

/**
 * Contract of the lock test page: which lock buttons the user's roles show, and the pages they
 * open.
 */
public interface LockContract extends LifecycleCallbacks {
    interface LockView extends ErrorMessageView, LoadingView {
        void setOpenLockVisible(boolean isVisible);

        void setBomVersion(boolean isShow, String version);

        void setCloseLockVisible(boolean isVisible);

        void setCloseRideVisible(boolean isVisible);

        void setSubmitQualifiedVisible(boolean isVisible);
    }

    void onReload();

    void refreshButtons();

    void openUnlockPage();

    void openCloseLockPage();

    void openCloseLockAltPage();

    void openQualifiedPage();
}

/*
 * Declares the splash screen contract: the presenter starts startup work through initApp, and the
 * view can show loading, messages, errors and alerts and be finished.
 */
package com.cytavel.bos.portal.presenter;

import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.comopent.base.contract.ErrorView;
import com.cytavel.android.bos.comopent.base.contract.LoadingView;
import com.cytavel.android.bos.comopent.base.contract.MessageView;
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks;

public interface SplashPresenter extends PresenterLifecycleCallbacks {
    void initApp();

    interface SplashView extends LoadingView, MessageView, ErrorView, AlertView {
        void finish();
    }
}

/*
 * Declares a toast-showing notice view with lifecycle callbacks, plus a nested ErrorView that adds
 * error messages to ToastView.
 */
package com.syvoro.ebikemaintain.presentation.presenter.inter;

import com.syvoro.ebikemaintain.presentation.presenter.base.LifecycleCallbacks;
import com.syvoro.ebikemaintain.presentation.presenter.view.ToastView;

public interface NoticeView extends LifecycleCallbacks {
    void showToast(String message);

    interface ErrorView extends ToastView {
        void showErrorMessage(String message);
    }
}

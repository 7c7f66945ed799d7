/*
 * Declares the view contract for an account screen: the outer interface, which also gets lifecycle
 * callbacks, shows a confirm dialog, cache size, device info and an account id, and the nested
 * AccountLoadView adds loading, switch and error display.
 */
package com.syvoro.ebikemaintain.presentation.presenter.inter;

import com.syvoro.ebikemaintain.presentation.presenter.base.LifecycleCallbacks;
import com.syvoro.ebikemaintain.presentation.presenter.view.ActivityView;
import com.syvoro.ebikemaintain.presentation.presenter.view.LoadingView;
import com.syvoro.ebikemaintain.presentation.presenter.view.MessageView;
import com.syvoro.ebikemaintain.presentation.presenter.view.ToastView;

public interface AccountView extends LifecycleCallbacks {
    void showConfirmDialog(String tag, String message, String positiveText);
    void setNotifyEnabled(boolean checked);
    void showCacheSize(String size);
    void showDeviceInfo(String message);
    void showAccount(String accountId);

    /**
     * Bundles the shared activity, toast, loading and message view roles with these four
     * operations.
     */
    interface AccountLoadView extends ActivityView, ToastView, LoadingView, MessageView {
        void showLoading();
        void setSwitchChecked(boolean checked);
        void showErrorText(String message);
        void finishLoading();
    }
}

/*
 * Contract for a QR-change screen: the presenter takes only refresh and cancel, and ViewCallback
 * can show a no-bike-found alert and toggle scanning, besides the alert, loading, message and
 * activity hooks it inherits.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.changeqr;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface ChangeQrPresenter extends ActivityResultHandler {
    void refresh();

    void cancel();

    interface ViewCallback extends ActivityView,
            AlertView,
            LoadingStateView,
            MessageView{
        void showNoBikeFoundAlert();

        void setScanning(boolean enable);
    }
}

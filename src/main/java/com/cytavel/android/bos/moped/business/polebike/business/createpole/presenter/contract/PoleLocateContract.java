/*
 * Defines the locating step. The presenter exposes one action, startLocating, and its view
 * supplies the current AMap camera position along with the shared activity, alert, error, loading
 * and message abilities.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract;

import com.amap.api.maps.model.CameraPosition;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface PoleLocateContract extends LifecycleCallbacks {
    void startLocating();

    interface PoleLocateView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        CameraPosition provideCameraPosition();
    }
}

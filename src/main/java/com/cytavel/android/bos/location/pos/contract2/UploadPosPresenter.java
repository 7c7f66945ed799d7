/*
 * Contract between the location-upload presenter and its view. The presenter sends heartbeats and
 * positions, and the view takes online-status changes and a request to stop.
 */
package com.cytavel.android.bos.location.pos.contract2;

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle;
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView;

public interface UploadPosPresenter extends PresenterLifecycle {
    void reportHeartbeat();

    void uploadPos(double latitude, double longitude, boolean reOnLine);

    interface UploadPosView extends ErrorView {

        void changeOnLineStatus(boolean isOnLine);

        void stopService();
    }
}

/*
 * Declares map control: the presenter moves the map center, optionally with a smooth marker move,
 * and refreshes markers. The view clears markers and enables or disables the map.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;

public interface MapContract extends LifecycleCallbacks {
    interface MapView extends ErrorMessageView{
        void clearMarkers();

        void setMapEnabled(boolean voiceSearch);
    }

    void moveMapCenter(double lat, double lng, boolean smoothMoveMarker);

    void refreshMarkers();

}

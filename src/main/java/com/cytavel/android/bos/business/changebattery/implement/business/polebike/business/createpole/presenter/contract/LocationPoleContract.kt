/*
 * Contract for choosing a pole's location on a map. The presenter confirms the location, and the
 * view supplies the current camera position plus activity, dialog, error, progress and message
 * display.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract

import com.amap.api.maps.model.CameraPosition
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface LocationPoleContract:PresenterLifecycle {

    /**
     * Reads the view's camera position and turns it into a result for the calling screen.
     */
    fun confirmLocation()

    interface LocationPoleView:ActivityView,DialogView,ErrorView,ProgressView,MessageView{
        // The target of this position is the point that gets confirmed.
        fun provideCameraPosition():CameraPosition
    }
}

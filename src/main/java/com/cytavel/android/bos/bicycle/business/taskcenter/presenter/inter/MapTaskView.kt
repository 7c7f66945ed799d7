/*
 * Declares a map-task contract on top of PresenterLifecycleCallbacks. It covers clearing the map
 * and markers, handling a possibly null Intent, drawing a route, showing markers, fitting the
 * camera and toggling loading.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import android.content.Intent
import android.graphics.Point
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface MapTaskView : PresenterLifecycleCallbacks {

    fun clearMap()

    fun handleIntent(intent: Intent?)

    /**
     * android.graphics.Point holds integer x and y values.
     */
    fun showRoute(start: Point, end: Point)

    fun showLoading()

    fun hideLoading()

    fun showMarkers()

    fun fitCamera()

    fun clearMarkers()

    /**
     * The callback is a LifecycleOwner whose onMapStart and onMapStop report the map's start and
     * stop.
     */
    interface MapTaskCallback : android.arch.lifecycle.LifecycleOwner, ActivityView, LoadingView {

        fun onMapStart()

        fun onMapStop()
    }
}

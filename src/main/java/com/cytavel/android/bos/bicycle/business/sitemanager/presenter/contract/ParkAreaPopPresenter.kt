/*
 * Defines the contract for a map screen with two pop views, an option pop and an unfit pop, each
 * shown, hidden and queried separately. The presenter receives map events, title changes and edit,
 * reset and point-change actions.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract

import android.graphics.Point
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ParkAreaPopPresenter : PresenterLifecycleCallbacks {

  interface ParkAreaPopView : ActivityView, LoadingView, MessageView {

    /**
     * Both show methods default animEnd to null, so callers may leave out the callback that runs
     * when the animation ends.
     */
    fun showOptionPopView(isShow: Boolean, animEnd: ((Boolean) -> Unit)? = null)

    fun isOptionPopShowing(): Boolean

    fun showUnfitPopView(isShow: Boolean, animEnd: ((Boolean) -> Unit)? = null)

    fun isUnfitPopShowing(): Boolean

    fun dismissPopViews()

  }

  fun onBoundsChanged(topLeft: Point, bottomRight: Point)

  fun onTitleChanged(title: String)

  fun onMapLoaded()

  fun onPopMapClick()

  fun onPopZoomChanged()

  fun onPopAreaCleared()

  fun onPopEdit()

  fun onPopReset()

  fun onPointAdded()

  fun onPopPointRemoved()

}

/*
 * Defines the bike-marking screen. Its presenter follows lifecycle callbacks, takes photos, loads
 * faults for a bike number, and submits refurbish data with image paths, a from-type and an
 * operate-type. Its view adds showMarkTypes and showMessage6 to the shared activity, loading and
 * message contracts.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter

import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface MarkPresenter : PresenterLifecycleCallbacks {
    fun takePhoto()

    fun loadBikeFaults(bikeNum: String)

    fun submitRefurbish(images: List<String>, bikeNum: String, fromType: Int, operateType: Int)

    interface MarkView : ActivityView, LoadingView, MessageView {
        fun showMarkTypes(marks: List<BikeMarkType>)

        fun showMessage6(message: String)
    }
}

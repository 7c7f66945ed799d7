/*
 * Sets out the dismantle-scrap contract. The screen asks the presenter to resolve a bike alias,
 * take a photo and handle picked images. The presenter answers through the nested view with photo
 * paths, bike marks, bike numbers and loading or message display.
 */
package com.cytavel.android.bos.bicycle.business.dismantle.presenter.contract

import android.app.Activity
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface DismantleScrapPresenter : ActivityResultHandler {
    fun resolveBikeAlias()

    fun pickImage(activity: Activity)

    fun onImagesPicked(paths : MutableList<String>)

    interface DismantleScrapView : LifecycleErrorView, ActivityView, LoadingStateView, MessageView{
        fun addImageShowUrl(imageOutputFilePath: String)

        fun onBikeMarkRefresh(markTypes : List<BikeMarkType>)

        // Called with an empty alias at start, then with the looked-up alias, which may be null.
        fun onBikeNoRefresh(bikeNo: String, aliasNo: String?)
    }
}

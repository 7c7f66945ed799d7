/*
 * Contract between a frame-type picker screen and its presenter: loadData is meant to fetch frame
 * types, the view receives them all at once through showList, and the user's choice comes back
 * through selectFrameType. Activity results also reach the presenter through
 * ActivityResultHandler.
 */
package com.cytavel.android.bos.bicycle.business.biketools.presenter.frametype

import com.cytavel.android.bos.bicycle.business.biketools.model.entity.BikeFrameType
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface BikeFrameTypePresenter : ActivityResultHandler {

    /**
     * 加载数据
     */
    fun loadData()

    /**
     * Takes the whole entity, as handed to showList, rather than only its numeric code.
     */
    fun selectFrameType(frameType: BikeFrameType)

    interface BikeFrameTypeView : LifecycleErrorView, ActivityView, LoadingStateView, MessageView {
        fun showList(bikeFrameTypes: List<BikeFrameType>)
    }
}

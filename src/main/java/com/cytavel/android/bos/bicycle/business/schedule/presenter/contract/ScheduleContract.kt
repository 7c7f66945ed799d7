/*
 * Declares the contract for a screen that lists bike schedule items for a date. The view can be
 * filtered by type and lock state, and a deadline is fetched for a chosen date. The presenter
 * loads data, applies or resets the filters, opens or cancels single items and reads its starting
 * arguments from an Intent. Each step reports back through view callbacks for title, calendar,
 * filter options, deadline text and the item list.
 */
package com.cytavel.android.bos.bicycle.business.schedule.presenter.contract

import android.content.Intent
import com.cytavel.android.bos.bicycle.business.common.presenter.view.CommonInterfaceView
import com.cytavel.android.bos.bicycle.business.schedule.model.entity.DayBikeScheduleItem
import com.cytavel.android.bos.bicycle.business.schedule.model.entity.ScheduleScreen
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface ScheduleContract : ActivityResultHandler {

    interface ScheduleView : CommonInterfaceView, ErrorView, LoadingStateView, MessageView {

        fun initTodayAndMyselfView(isShow: Boolean)

        fun showCalender(isShow: Boolean)

        fun initTitle(title: String)

        fun onGetDeadline(str: String)

        /**
         * Two option lists are delivered together: one for type and one for lock state.
         */
        fun onGetDetails(typeList: MutableList<ScheduleScreen>, lockStateList: MutableList<ScheduleScreen>)

        /**
         * The list may be null, so the view must handle having no items.
         */
        fun showBikeList(infoList: MutableList<DayBikeScheduleItem>?)
    }

    fun load()

    fun reload()

    fun applyScreen(selectScreenData: ScheduleScreen)

    fun resetScreen(nonSelectScreenData: ScheduleScreen)

    fun requestDeadline(date: String)

    fun close()

    fun openItem(data: DayBikeScheduleItem)

    fun cancelItem(data: DayBikeScheduleItem)

    fun handleIntent(intent: Intent?)

    companion object
}

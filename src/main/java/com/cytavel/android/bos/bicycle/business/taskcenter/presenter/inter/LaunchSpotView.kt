package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import android.app.Activity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LaunchSpotAddress
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import java.util.Date

/**
 * Declares a launch-spot contract. The outer interface refreshes, sets a date, lists spot names,
 * toggles an empty state and dismisses. The nested detail view is a LifecycleOwner that exposes
 * its Activity, mode and keyword and shows an address and tips.
 */
interface LaunchSpotView : ActivityResultHandler {

    fun refresh()

    fun setDate(date: Date)

    fun showSpotNames(names: MutableList<String>)

    fun showEmpty()

    fun hideEmpty()

    fun dismiss()

    interface LaunchSpotDetailView : android.arch.lifecycle.LifecycleOwner, ActivityView, LoadingView, MessageView {

        // Returns a non-null Activity, while getKeyword may return null; callers must check the
        // keyword before use.
        fun getActivity(): Activity

        // The mode is a bare Int; its values are not defined in this contract.
        fun getMode(): Int

        fun getKeyword(): String?

        fun showAddress(address: LaunchSpotAddress?, keyword: String?)

        fun showTip(tip: String)
    }
}

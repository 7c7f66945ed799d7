/*
 * Defines the contract between a park point filter presenter and its view. The presenter pushes
 * option lists and default selections into the view through showConditions, and later reads the
 * user's choices back through the seek bar and index getters when it builds the filter bundle.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.park_point.presenter

import android.os.Bundle
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView
import com.xw.repo.BubbleSeekBar

interface ParkPointFilterPresenter : LifecycleCallbacks {
    fun resetFilter()
    fun loadFilter(isCache: Boolean)
    fun getFilterBundle(): Bundle

    interface ParkPointFilterView : ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {
        /**
         * Each default is the position to preselect. The first two are seek bar values, and
         * tabDefault is an index into heatItems.
         */
        fun showConditions(outWorkItems: List<SelectItemData>,
                           outWorkDefault: Int,
                           lowerElecItems: List<SelectItemData>,
                           lowerElecDefault: Int,
                           heatItems: List<SelectItemData>,
                           tabDefault: Int)

        /**
         * The caller reads the progress of these seek bars directly as the selected filter values.
         */
        fun getOutOfWorkSeekBar(): BubbleSeekBar
        fun getLowerElecSeekBar(): BubbleSeekBar
        /**
         * Must return a valid index into the heat item list passed to showConditions.
         */
        fun getHeatTypeIndex(): Int
    }
}

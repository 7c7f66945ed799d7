/*
 * Declares the repair-type selection contract, bound to presenter lifecycle callbacks, with a
 * nested detail view that renders a title, bike mark types and tag items. The outer methods cover
 * loading types, showing a selection, an empty state and a single RepairedFirstTypeItem.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail

import com.cytavel.android.bos.bicycle.model.entity.maintenance.RepairedFirstTypeItem
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem

interface RepairTypeView : PresenterLifecycleCallbacks {

    interface RepairTypeDetailView : ActivityView, AlertView, ErrorView, LoadingView, MessageView {

        fun showRepairTypeTitle(title: String)

        fun showBikeMarkTypes(bikeMarkTypes: List<BikeMarkType>)

        /**
         * Each item arrives wrapped in a TagItem whose type argument is RepairedFirstTypeItem.
         */
        fun showRepairTagItems(repairTagItems: List<TagItem<RepairedFirstTypeItem>>)
    }

    fun loadRepairTypes()

    /**
     * Takes mutable lists, so an implementation may change the caller's selectedTypes and
     * repairedFirstTypeItems in place.
     */
    fun showRepairTypeSelection(selectedTypes: MutableList<String>, bikeNo: String, repairedFirstTypeItems: MutableList<RepairedFirstTypeItem>)

    fun showRepairTypeEmpty()

    fun showRepairedFirstType(repairedFirstTypeItem: RepairedFirstTypeItem)
}

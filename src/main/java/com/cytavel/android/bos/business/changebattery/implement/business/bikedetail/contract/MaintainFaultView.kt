/*
 * Defines the contract for recording maintenance faults. The outer interface, bound to the
 * presenter lifecycle, loads fault types and child faults, opens an Activity or a fix-type picker,
 * checks and clears fix-type and child-fault selection, resets, and submits positions, a type, fix
 * types and child faults with a validity flag. The nested MaintainFaultListView covers loading,
 * refreshing and submitting flags, plus display of tags, a fix type, child faults and mark types.
 * It has separate calls to replace, append or clear the child-fault list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import android.app.Activity
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixTypeItem
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeMarkType
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainChildFaultItem
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem

interface MaintainFaultView : PresenterLifecycle {

    interface MaintainFaultListView : ActivityView, DialogView, ErrorView, ProgressView, MessageView {

        fun setLoading(loading: Boolean)

        fun setRefreshing(refreshing: Boolean)

        fun setSubmitting(submitting: Boolean)

        fun finishLoading()

        fun showFixType(item: MaintainFaultFixTypeItem?)

        fun clearList()

        fun showTip(tips: String)

        fun appendChildFaults(data: MutableList<MaintainChildFaultItem>?)

        fun showTags(items: MutableList<TagItem<MaintainFaultFixTypeItem>>?)

        fun showChildFaults(data: MutableList<MaintainChildFaultItem>?)

        fun showMarkTypes(type: MutableList<BikeMarkType>?)
    }

    fun showFaultTypes()

    fun showChildFaults()

    fun reset()

    fun openActivity(activity: Activity)

    fun openFixType(activity: Activity, bean: MaintainFaultFixTypeItem?)

    fun clearChildSelection()

    /**
     * All three lists are nullable and valid is passed in rather than computed here, so an
     * implementation must handle null lists and decide what happens when valid is false.
     */
    fun submitFaults(positions: MutableList<String>?, type: String, fixTypes: MutableList<MaintainFaultFixTypeItem>?, childFaults: MutableList<MaintainChildFaultItem>?, valid: Boolean)

    fun isFixTypeSelected(faultFixType: MaintainFaultFixTypeItem?): Boolean

    fun selectChildFault(childFault: MaintainChildFaultItem?)

    /**
     * Overload that also carries an Int position alongside the possibly null child fault.
     */
    fun selectChildFault(childFault: MaintainChildFaultItem?, position: Int)
}

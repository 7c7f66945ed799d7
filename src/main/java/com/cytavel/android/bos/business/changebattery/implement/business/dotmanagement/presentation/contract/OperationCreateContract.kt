/*
 * Extends the image-upload contract for creating operation info with cabinets. The presenter
 * confirms, deletes and offers dialogs for cabinets, binds and fetches info by dealer id,
 * validates and submits, and opens the map and city picker. The view also implements DialogView,
 * so the presenter can show dialogs through it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract

import android.support.v4.app.FragmentManager

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.OperationCreateInfoBean
import com.cytavel.android.bos.component.platform.presentation.view.DialogView

interface OperationCreateContract : ImageUploadContract {
        fun confirmCabinetState(cabinetStatus: Int, cabinetNumber: String)
        fun showCreateCabinetDialog(fragmentManager: FragmentManager)
        fun bindOperationInfo(bean: OperationCreateInfoBean?)
        fun setDistrictGuid(districtGuid: String?)
        /**
         * dealerId may be null, while the bean is required; paths and urls are nullable lists.
         */
        fun validateAndSubmit(dealerId: String?, bean: OperationCreateInfoBean, paths: List<String>?, urls: List<String>?)
        /**
         * Removes a cabinet identified by both its guid and its number.
         */
        fun deleteCabinet(deleteGuid: String, cabinetNumber: String)
        fun openDotMap()
        fun fetchOperationInfo(dealerId: String?)
        fun openCityPicker()
        fun openOperationCreateInfo(dealerId: String?)
        fun setDistrictName(districtName: String?)


  interface OperationCreateView : ImageUploadContract.ImageUploadView, DialogView {

    fun updateTitle(isCreate: Boolean)

    fun updateData(operationCreateInfoBean: OperationCreateInfoBean?)

    fun updateArea(city: String?, area: String)

    fun updatePointAddress(pointAddress: String)
  }
}

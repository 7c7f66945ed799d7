package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.NetDotCreateInfoBean

/**
 * Adds create-info callbacks on top of the inherited photo upload callbacks.
 */
interface NetDotCreateInfoContract : ImageUploadContract {

  interface NetDotCreateInfoView : ImageUploadContract.ImageUploadView {

    fun updateData(createInfoBean: NetDotCreateInfoBean)

    fun uploadLandlordPhoto()

    fun uploadPowerPhoto()

    /**
     * Only the city may be null.
     */
    fun updateArea(city: String?, area: String)

    fun commit()

    fun updatePointAddress(pointAddress: String)
  }
}

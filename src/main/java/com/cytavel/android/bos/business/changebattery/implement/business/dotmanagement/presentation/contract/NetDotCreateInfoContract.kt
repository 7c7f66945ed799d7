/*
 * Extends the image-upload contract for creating and editing a net dot. The presenter collects
 * location, district and plan id, loads an existing dot by id, uploads images by type and submits
 * the dot with its photos. It also opens the map, the city picker and the edit page. The view gets
 * loaded data, the area, the point address, and requests for landlord or power photo uploads and
 * for commit.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.NetDotCreateInfoBean

interface NetDotCreateInfoContract : ImageUploadContract {
        fun setLocation(latitude: Double, longitude: Double)
        fun setDistrictGuid(districtGuid: String?)
        /**
         * Takes three photo groups (general, landlord, bill), each split into paths still to
         * upload and paths already uploaded; all lists and dotId may be null.
         */
        fun submitNetDot(dotId: String?, createInfoBean: NetDotCreateInfoBean, photoPaths: List<String>?, uploadedPhotoPaths: List<String>?, landlordPhotoPaths: List<String>?, uploadedLandlordPhotoPaths: List<String>?, billPhotoPaths: List<String>?, uploadedBillPhotoPaths: List<String>?)
        fun openMap()
        fun setDistrictName(districtName: String?)
        fun uploadImages(images: List<String>?, type: Int)
        fun loadNetDotInfo(dotId: String?)
        fun openEditPage(dotId: String?)
        fun openCityPicker()
        fun setPlanId(planId: String?)


  interface NetDotCreateInfoView : ImageUploadContract.ImageUploadView {

    fun updateData(createInfoBean: NetDotCreateInfoBean)

    fun uploadLandlordPhoto()

    fun uploadPowerPhoto()

    // city may be null while area must not be.
    fun updateArea(city: String?, area: String)

    fun commit()

    fun updatePointAddress(pointAddress: String)
  }
}

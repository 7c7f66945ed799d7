/*
 * Extends the image-upload contract with a view for creating or editing a contract record: the
 * presenter pushes a title mode, loaded data and start and end dates, and asks the view to upload
 * a photo or commit.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ContractCreateInfoBean
import java.util.Date

interface ContractCreateContract : ImageUploadContract {

  interface ContractCreateView : ImageUploadContract.ImageUploadView {

    fun updateTitle(isEdit: Boolean)

    fun updateData(contractCreateInfoBean: ContractCreateInfoBean)

    fun uploadContractPhoto()

    fun setStartTime(time: Date)

    fun setEndTime(time: Date)

    fun commit()
  }
}

/*
 * Request for saving a bike refurbishment record under the annotated action; images starts as an
 * empty list, not null.
 */
package com.cytavel.android.bos.bicycle.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.bikerefurbishment.save")
class BikeRefurbishBuildRequest {
    var address: String? = null
    var bikeNo: String? = null
    var cityGuid: String? = null
    var fromType: Int? = 0
    var images: List<ImageItem> = ArrayList()
    var operateType: Int? = 0
    var cityName: String? = null
}

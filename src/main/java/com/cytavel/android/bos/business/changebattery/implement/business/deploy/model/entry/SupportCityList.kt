/*
 * Response body of the supported-city request, whose city list is handed straight to the view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class SupportCityList(
    val cityList: ArrayList<City>
)

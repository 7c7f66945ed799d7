/*
 * Holds a nullable list of SelectAreaBean small areas, which starts null rather than empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class EBBatteryExchangeAreaBean {

    var smallAreas: ArrayList<SelectAreaBean>? = null
}

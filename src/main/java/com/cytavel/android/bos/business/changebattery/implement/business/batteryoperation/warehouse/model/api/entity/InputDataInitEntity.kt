/*
 * Wraps one nullable, mutable list of new battery SPU entities, which starts empty rather than
 * null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

class InputDataInitEntity {
    var batterySpuList: List<NewBatterySpuEntity>? = ArrayList<NewBatterySpuEntity>()

}

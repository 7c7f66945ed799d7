/*
 * Data holder pairing a delivery name with an integer delivery type, both required when it is
 * built.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BatterHomeListBean(var deliveryName: String, var deliveryType: Int)

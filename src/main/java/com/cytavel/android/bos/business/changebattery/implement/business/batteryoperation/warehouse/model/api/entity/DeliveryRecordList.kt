/*
 * Wraps a non-null list of DeliveryRecord entries that are carried together as one order list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DeliveryRecordList
    (val orderList: ArrayList<DeliveryRecord>) {
}

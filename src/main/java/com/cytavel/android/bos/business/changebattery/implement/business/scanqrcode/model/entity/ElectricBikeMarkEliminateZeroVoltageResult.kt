/*
 * Holds the message returned after a zero-voltage mark elimination, which stays null until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity

class ElectricBikeMarkEliminateZeroVoltageResult {
    var message: String? = null
}

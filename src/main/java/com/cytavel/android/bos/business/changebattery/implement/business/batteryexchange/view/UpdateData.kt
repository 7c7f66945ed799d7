/*
 * Host activities implement this so their fragments can ask them to reload.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view

interface UpdateData {
    fun updateData()
}

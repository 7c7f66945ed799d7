/*
 * Single-method callback interface whose implementers react in onComplete.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.callback

interface BatteryLockCallback{
    fun onComplete()
}

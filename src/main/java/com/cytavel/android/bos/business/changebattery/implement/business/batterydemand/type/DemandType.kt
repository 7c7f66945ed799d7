/*
 * Wraps an Int type; the empty companion allows extension members.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.type

class DemandType(val type: Int) {

    companion object
}

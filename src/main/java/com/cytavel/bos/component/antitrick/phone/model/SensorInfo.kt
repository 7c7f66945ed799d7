package com.cytavel.bos.component.antitrick.phone.model

/**
 * One hardware sensor of the phone, as android.hardware.Sensor describes it.
 */
class SensorInfo {
    var type: Int = 0
    var name: String? = null
    var version: Int = 0
    var vendor: String? = null
    var maxrange: Float = 0f
    var mindelay: Int = 0
    var power: Float = 0f
    var resolution: Float = 0f
}

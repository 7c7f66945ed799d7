package com.cytavel.bos.joint.bluetooth.config

/**
 * The hardware type sent when a device is bound to an area (AddAreaHardwareRequest.hardwareType),
 * the same codes as AreaHardwareEnum.
 */
enum class HardwareTypeEnum(val type: Int) {
    TYPE_HARDWARE_BLE(AreaHardwareEnum.HARDWARE_BLE.type);
}

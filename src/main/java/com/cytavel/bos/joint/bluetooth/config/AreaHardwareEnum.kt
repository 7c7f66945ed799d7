package com.cytavel.bos.joint.bluetooth.config

/**
 * The hardware types an area can hold (AreaHardwareInfoBean.hardwareTypeList): the type code the
 * server lists and the caption the hardware screens show for it.
 */
enum class AreaHardwareEnum(val type: Int, val desc: String) {
    HARDWARE_BLE(1, "蓝牙桩");

    companion object {
        /**
         * The caption of a type code, or "" for a code this version does not know.
         */
        @JvmStatic
        fun getName(type: Int): String = values().firstOrNull { it.type == type }?.desc ?: ""
    }
}

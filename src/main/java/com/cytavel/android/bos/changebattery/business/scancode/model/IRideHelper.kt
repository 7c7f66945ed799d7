/*
 * Integer constants, 1 to 7, that tag kinds of object, from a cabinet and a battery to several
 * bike types.
 */
package com.cytavel.android.bos.changebattery.business.scancode.model

interface IRideHelper {

    companion object {
        /**
         * 储存柜
         */
        const val CABINET = 1
        const val BATTERY = 2
        const val ELECTRIC_BIKE = 3 //电车
        const val POLE_NO = 4 //无桩
        const val POLE_BIKE = 5 //选杆车
        const val NORMAL_BIKE = 6 //小红车
        const val BIKE_SEAT = 7 //随心坐
    }
}

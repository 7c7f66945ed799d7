/*
 * Back-enabled screen that supplies only its layout resource to the base activity. It adds no
 * fragment and no behaviour of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.ChangeBatteryBindLifeBaseBackActivity

/**
 * Battery hand to hand
 */
class BatteryHandToHandActivity : ChangeBatteryBindLifeBaseBackActivity() {

    override fun getContentView(): Int {
        return R.layout.activity_battery_hand_to_hand
    }

    override fun getTopBarId(): Int {
        TODO("not implemented")
    }
}

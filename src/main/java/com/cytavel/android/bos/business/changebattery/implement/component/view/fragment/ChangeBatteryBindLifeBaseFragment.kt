/*
 * Abstract fragment base that extends the platform init step by binding the fragment and its view
 * through LapClickBinder.
 */
package com.cytavel.android.bos.business.changebattery.implement.component.view.fragment

import android.view.View

import com.cytavel.android.bos.comopent.base.fragment.BasePlatformFragment

import com.cytavel.android.bos.changebattery.business.basic.ublap.event.LapClickBinder

abstract class ChangeBatteryBindLifeBaseFragment : BasePlatformFragment() {
    override fun init(view: View) {
        super.init(view)
        // Called after super.init so the base class finishes its own setup first.
        LapClickBinder.bind(this, view)
    }
}

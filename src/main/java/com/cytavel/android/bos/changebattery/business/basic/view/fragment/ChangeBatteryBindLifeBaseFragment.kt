/*
 * Base fragment that runs the platform init on the view, then passes the fragment and its view to
 * LapClickBinder to bind clicks.
 */
package com.cytavel.android.bos.changebattery.business.basic.view.fragment

import android.view.View
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.LapClickBinder
import com.cytavel.android.bos.comopent.base.fragment.BasePlatformFragment

abstract class ChangeBatteryBindLifeBaseFragment : BasePlatformFragment() {
    override fun init(view: View) {
        super.init(view)
        LapClickBinder.bind(this, view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

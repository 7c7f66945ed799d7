/*
 * Base fragment that, after the platform init, passes itself and its root view to LapClickBinder
 * so click tracking is bound in every subclass.
 */
package com.cytavel.android.bos.business.changebattery.implement.component.view.fragment

import android.view.View
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.LapClickBinder
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment

abstract class ChangeBatteryBaseFragment : BasePlatformFragment() {
    override fun init(view: View) {
        super.init(view)
        LapClickBinder.bind(this,view)
    }
}

/*
 * Switches which fragment is shown in a container using one transaction. Added, visible fragments
 * in from, other than to, are hidden. Then to is added under id with its own tag, or shown if it
 * is already added. The transaction commits allowing state loss, and pending transactions are run
 * at once, so the switch is applied before the method returns.
 */
package com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base

import android.support.v4.app.FragmentManager

import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.tencent.matrix.trace.core.AppMethodBeat

object ChangeBatteryFragController {

    init {
        AppMethodBeat.i(92098)
        AppMethodBeat.o(92098)
    }

    @JvmStatic
    fun showHideSwitch(fragmentManager: FragmentManager?, from: Set<BasePlatformFragment>, to: BasePlatformFragment, id: Int) {
        AppMethodBeat.i(92097)
        if (fragmentManager == null || fragmentManager.isDestroyed) {
            AppMethodBeat.o(92097)
            return
        }

        val fragmentTransaction = fragmentManager.beginTransaction()
        if (!CollectionUtils.isEmpty(from)) {
            for (f in from) {
                if (f.isAdded) {
                    // Skipping to by identity keeps it from being hidden and shown in the same
                    // transaction.
                    if (f.isVisible && f !== to) {
                        fragmentTransaction.hide(f)
                    }
                }
            }
        }
        if (!to.isAdded) {
            fragmentTransaction.add(id, to, to.tag)
        } else {
            fragmentTransaction.show(to)
        }
        fragmentTransaction.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
        AppMethodBeat.o(92097)
    }

}

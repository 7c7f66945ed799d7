/*
 * Switches a container to one fragment: hides every added, visible fragment in hideSet other than
 * the target, then adds the target if new or shows it. The transaction is committed and run at
 * once.
 */
package com.cytavel.android.bos.changebattery.business.basic.view.activity.base

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.tencent.matrix.trace.core.AppMethodBeat

object ChangeBatteryFragController {

    @JvmStatic
    fun showHideSwitch(fm: FragmentManager?, hideSet: Set<BasePlatformFragment>, showFrag: BasePlatformFragment, containerId: Int) {
        AppMethodBeat.i(131194)
        // A null or destroyed manager makes the call a no-op.
        if (null == fm) {
            AppMethodBeat.o(131194)
            return
        }
        if (fm.isDestroyed) {
            AppMethodBeat.o(131194)
            return
        }
        var transaction: FragmentTransaction = fm.beginTransaction()
        if (!CollectionUtils.isEmpty(hideSet)) {
            hideSet.forEach {
                if (it.isAdded && it.isVisible && it !== showFrag) {
                    transaction = transaction.hide(it)
                }
            }
        }
        transaction = if (!showFrag.isAdded) transaction.add(containerId, showFrag, showFrag.tag) else transaction.show(showFrag)
        // Commits even after state is saved, at the risk of losing this change on restore;
        // executePendingTransactions then applies it before returning.
        transaction.commitAllowingStateLoss()
        fm.executePendingTransactions()
        AppMethodBeat.o(131194)
    }
}

/*
 * Presenter that opens the return-to-store flow, choosing one of two activities from a stored
 * preference flag each time the return page is requested. It keeps the view only so its contract
 * type is available; the routing needs no other state.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract.RelayBoxScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity.AroundOperationBindTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.view.activity.OperatorInStoreInputActivity
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.tencent.matrix.trace.core.AppMethodBeat

class OperationBatteryReturnInStoreHomePresenterImpl(
    context: Context?,
    view: RelayBoxScanContract.View,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), RelayBoxScanContract.Presenter {

    /**
     * The view is kept under its contract type. The superclass receives it cast to ErrorView, so
     * construction throws ClassCastException if the view does not also implement ErrorView.
     */
    private val view: RelayBoxScanContract.View

    init {
        AppMethodBeat.i(108095)
        this.view = view
        AppMethodBeat.o(108095)
    }

    /**
     * The flag is read again on every call, so a changed preference takes effect the next time the
     * page opens. A missing key reads as false and leads to the input page.
     */
    override fun openReturnPage() {
        AppMethodBeat.i(108094)
        // Grey-release cities go through the transit binding page instead of the input page
        if (PreferencesHelper.getPreferences(context).getBoolean("pull_ele_is_grey_city", false)) {
            AroundOperationBindTransitActivity.launch(context)
        } else {
            OperatorInStoreInputActivity.launch(context)
        }
        AppMethodBeat.o(108094)
    }
}

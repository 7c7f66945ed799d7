/*
 * Presenter for a warehouse form whose only own action opens ScanAKeyUnBindTransitActivity with
 * the context held by the login-required lifecycle base. Everything else, such as error display,
 * comes from that base.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.WarehouseFormContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.ScanAKeyUnBindTransitActivity
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * The view is cast to ErrorView for the base constructor, so a view that implements only
 * WarehouseFormContract.View throws ClassCastException when the presenter is built.
 */
class AKeyUnBindTransitPresenterImpl
    (context: Context?, private val view: WarehouseFormContract.View, lifecycleOwner: LifecycleOwner) :
    AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), WarehouseFormContract.Presenter {


    override fun openScanActivity() {
        AppMethodBeat.i(113104)
        ScanAKeyUnBindTransitActivity.openActivity(context)
        AppMethodBeat.o(113104)
    }
}

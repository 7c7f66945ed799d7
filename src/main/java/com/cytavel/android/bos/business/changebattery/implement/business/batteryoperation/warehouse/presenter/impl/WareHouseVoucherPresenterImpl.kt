/*
 * Serves the warehouse voucher screen by opening order list and form screens; it makes no network
 * calls and holds no state besides the view. Each method hands the presenter's context, plus the
 * type argument where there is one, to a static launcher of another screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.MyBatteryReturnInStoreWarehouseFormActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.SendOutListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.WarehouseSimpleContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.BorrowInOrOutOrderListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.ProcurementInOrderListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view.ReceiveOutOrderListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.TransfersInOutOrderActivity
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * The view must also implement ErrorView, since it is cast for the superclass constructor;
 * otherwise construction throws ClassCastException.
 */
class WareHouseVoucherPresenterImpl(
    context: Context?,
    view: WarehouseSimpleContract.View,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), WarehouseSimpleContract.Presenter {

    private val view: WarehouseSimpleContract.View

    init {
        AppMethodBeat.i(113223)
        this.view = view
        AppMethodBeat.o(113223)
    }

    override fun openReceiveOutOrderList() {
        AppMethodBeat.i(113218)
        ReceiveOutOrderListActivity.launch(context)
        AppMethodBeat.o(113218)
    }

    /**
     * The type is passed straight to the list screen with no check here; openTransfersOrderList
     * does the same with its type.
     */
    override fun openBorrowOrderList(type: Int) {
        AppMethodBeat.i(113217)
        BorrowInOrOutOrderListActivity.launch(context, type)
        AppMethodBeat.o(113217)
    }

    override fun openProcurementOrderList() {
        AppMethodBeat.i(113220)
        ProcurementInOrderListActivity.launch(context)
        AppMethodBeat.o(113220)
    }

    override fun openTransfersOrderList(type: Int) {
        AppMethodBeat.i(113219)
        TransfersInOutOrderActivity.launch(context, type)
        AppMethodBeat.o(113219)
    }

    /**
     * The send-out list and the return-in-store form below use start instead of launch, and both
     * receive only the context.
     */
    override fun openSendOutList() {
        AppMethodBeat.i(113221)
        SendOutListActivity.start(context)
        AppMethodBeat.o(113221)
    }

    override fun openReturnInStoreForm() {
        AppMethodBeat.i(113222)
        MyBatteryReturnInStoreWarehouseFormActivity.start(context)
        AppMethodBeat.o(113222)
    }
}

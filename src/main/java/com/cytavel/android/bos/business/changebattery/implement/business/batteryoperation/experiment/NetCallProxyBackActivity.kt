/*
 * Base activity that gives subclasses a netService whose calls go through a presenter rather than
 * straight to the request service. onCreate creates the real WarehouseRequestService through
 * ServiceProvider and wraps it in a CommonPresenterImpl, passing the activity for three arguments.
 * It then exposes a JDK dynamic proxy of the service interface with that presenter as the
 * invocation handler. Subclasses supply the empty-state view, and showEmptyView and hideEmptyView
 * toggle it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment

import android.os.Bundle
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.NetworkDataContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CommonPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import java.lang.reflect.Proxy

abstract class NetCallProxyBackActivity<T> : BusinessChangeBatteryBindLifeBaseBackActivity(), NetworkDataContract.View<T> {

    /**
     * lateinit means reading this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var netService: WarehouseRequestService

    abstract fun getEmptyView(): View

    fun hideEmptyView() {
        getEmptyView().visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val real = ServiceProvider.createService(WarehouseRequestService::class.java)

        // The presenter is the proxy's InvocationHandler, so every call made on netService is
        // dispatched to the presenter's invoke method; the real service is handed to it here.
        val presenter = CommonPresenterImpl<T>(this, this, this, real)
        netService = Proxy.newProxyInstance(presenter.javaClass.classLoader,
            arrayOf(WarehouseRequestService::class.java),
            presenter
        ) as WarehouseRequestService
        // netService is assigned before super.onCreate, so code reached from the base class's
        // onCreate can already use it.
        super.onCreate(savedInstanceState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to Matrix tracing after the normal handling has run.
        AppMethodBeat.at(this, hasFocus)
    }

    fun showEmptyView() {
        getEmptyView().visibility = View.VISIBLE
    }
}

/*
 * Scan-gun activity base that gives subclasses a netService whose calls pass through a presenter.
 * onCreate creates the real WarehouseRequestService through ServiceProvider and wraps it in a
 * CommonPresenterImpl, passing the activity for three arguments. It then exposes a JDK dynamic
 * proxy of the service interface with the presenter as invocation handler. Subclasses supply the
 * empty-state view toggled by showEmptyView and hideEmptyView.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment

import android.os.Bundle
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.NetworkDataContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CommonPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import java.lang.reflect.Proxy

abstract class NetCallProxyWithScanGunActivity<T> : CBScanCodeGunBaseActivity(), NetworkDataContract.View<T> {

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
        val presenter = CommonPresenterImpl<T>(this, this, this, real)
        // The proxy implements only WarehouseRequestService, and each call on it reaches the
        // presenter's invoke method.
        netService = Proxy.newProxyInstance(
                presenter.javaClass.classLoader,
                arrayOf(WarehouseRequestService::class.java),
                presenter
        ) as WarehouseRequestService
        // The proxy is built before super.onCreate, so the base scan-gun activity's setup can
        // already reach netService.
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

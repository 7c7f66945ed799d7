/*
 * Creates, when the activity starts, a WarehouseRequestService proxy whose every call is passed to
 * a CommonPresenterImpl acting as its InvocationHandler, together with the underlying service,
 * this view and this lifecycle owner. Subclasses implement the NetworkDataContract.View<T>
 * callbacks and send requests through requestService. Focus changes go to the base class first,
 * then to AppMethodBeat.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment

import android.arch.lifecycle.LifecycleOwner
import android.os.Bundle

import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.NetworkDataContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CommonPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.ChangeBatteryBindLifeBaseActivity
import com.tencent.matrix.trace.core.AppMethodBeat

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

abstract class NetCallProxyActivity<T> : ChangeBatteryBindLifeBaseActivity(), NetworkDataContract.View<T> {
    /**
     * Holds the proxy, not the service from ServiceProvider; reading it before onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var requestService: WarehouseRequestService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not stored on the activity; only the presenter receives it.
        val service = ServiceProvider.createService(WarehouseRequestService::class.java)
        // The service from ServiceLocator is handed to the presenter. The cast to LifecycleOwner throws
        // ClassCastException if a subclass is not one.
        val impl: InvocationHandler = CommonPresenterImpl(
                this,
                this as NetworkDataContract.View<T>,
                this as LifecycleOwner,
                service)
        // Calls on the service go through the presenter, which handles them as a proxy
        requestService = Proxy.newProxyInstance(
                impl.javaClass.classLoader,
                arrayOf(WarehouseRequestService::class.java),
                impl) as WarehouseRequestService
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change for this activity to the method tracer after the base handling.
        AppMethodBeat.at(this, hasFocus)
    }

}

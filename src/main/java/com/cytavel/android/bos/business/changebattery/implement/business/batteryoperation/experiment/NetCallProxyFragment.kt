/*
 * Fragment base that gives subclasses a netService backed by a dynamic proxy over
 * WarehouseRequestService. Calls on that proxy are handled by a CommonPresenterImpl that receives
 * the real service. Unlike the activity variants, this one calls super.onCreate first, so
 * netService is not yet set while the base class's onCreate runs. Subclasses provide the
 * empty-state view, and showEmptyView and hideEmptyView toggle it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment

import android.os.Bundle
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.NetworkDataContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CommonPresenterImpl
import com.cytavel.android.bos.comopent.base.fragment.BasePlatformFragment
import java.lang.reflect.Proxy

abstract class NetCallProxyFragment<T> : BasePlatformFragment(), NetworkDataContract.View<T> {

    lateinit var netService: WarehouseRequestService

    abstract fun getEmptyView(): View

    fun hideEmptyView() {
        getEmptyView().visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val real = ServiceProvider.createService(WarehouseRequestService::class.java)

        // context!! throws a NullPointerException if the fragment has no context at this point;
        // the fragment itself fills the next two presenter arguments.
        val presenter = CommonPresenterImpl<T>(context!!, this, this, real)
        // Because the presenter is the invocation handler, every netService method call is routed
        // to the presenter's invoke method.
        netService = Proxy.newProxyInstance(presenter.javaClass.classLoader,
                arrayOf(WarehouseRequestService::class.java),
                presenter
        ) as WarehouseRequestService
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showEmptyView() {
        getEmptyView().visibility = View.VISIBLE
    }
}

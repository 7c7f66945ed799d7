/*
 * Forwards a reflected method call to service and feeds the result to a NetworkDataContract view.
 * invoke calls the same method on service with the same arguments. It subscribes to the returned
 * Observable on the IO scheduler, with main-thread delivery bound to the lifecycle. Data goes to
 * updateData, and an error code and message go to netWorkError.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.NetworkDataContract
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseListener
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method

class CommonPresenterImpl<T>
    (
  context: Context,
  val view: NetworkDataContract.View<T>,
  lifecycleOwner: LifecycleOwner,
  private val service: Any
) :
    AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner),
    NetworkDataContract<T> {

  override fun invoke(proxy: Any, method: Method, args: Array<out Any>): Any {
    AppMethodBeat.i(113117)
    // A service method that does not return an Observable throws ClassCastException here, and the
    // HiResponse<T> type argument is not checked.
    val result = method.invoke(service, *args) as Observable<HiResponse<T>>
    result.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(bindLifecycle())
        .subscribe(object : BaseResponseObserver<T>(this as BaseListener) {
          override fun onData(data: T?) {
            AppMethodBeat.i(113115)
            (view as NetworkDataContract.View<T>).updateData(data)
            AppMethodBeat.o(113115)
          }

          override fun onError2(code: Int, message: String?) {
            AppMethodBeat.i(113116)
            (view as NetworkDataContract.View<T>).netWorkError(code, message)
            AppMethodBeat.o(113116)
          }
        })
    AppMethodBeat.o(113117)
    // The caller gets the original Observable, not the scheduled chain subscribed above.
    return result
  }
}

/*
 * Unbinds a battery from a relay box by relayBoxNo and reports the result to an UnbindContract
 * view. unbind sends the request on the IO scheduler. On the main thread it plays a success or
 * failure sound from an asset path and then calls unBindSuccess or showError. Each call builds a
 * new service and request, so nothing but view is kept between calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryUnRelayBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.UnbindContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UnBindTransitDialogPresenterImpl(context: Context?, view: UnbindContract.View, lifecycleOwner: LifecycleOwner) :
    AbsLifeMustLoginPresenter(context, view, lifecycleOwner), UnbindContract.Presenter {

  override fun unbind(relayBoxNo: String?) {
    val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
    val request = BatteryUnRelayBoxRequest()
    request.relayBoxNo = relayBoxNo
    changeBatteryApi.unRelayBattery(request).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any>(this) {
          // Runs after the base observer's onData. The body is never read, so any successful
          // response plays the sound first and then tells the view.
          override fun onData(data: Any?) {
            super.onData(data)
            AudioPlayer.play(context, "sounds/unbind_success.mp3")
            view.unBindSuccess()
          }

          // The failure sound plays for every error before the view is told. msg is passed to
          // showError even when it is null.
          override fun onError2(code: Int, msg: String?) {
            super.onError2(code, msg)
            AudioPlayer.play(context, "sounds/unbind_failed.mp3")
            view.showError(msg)
          }
        })
  }

  /**
   * The view from the constructor, set in the init block below. unbind can only run after
   * construction, so the field is set by then.
   */
  val view: UnbindContract.View

  init {
    this.view = view
  }
}

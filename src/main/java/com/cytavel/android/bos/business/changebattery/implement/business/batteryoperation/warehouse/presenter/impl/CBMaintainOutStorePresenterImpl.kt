/*
 * Sends a maintenance out-of-store request for one battery and reports the outcome to a
 * BatteryUpdateContract view with sounds. The city id and name are read from preferences once at
 * construction and added to every request. The call runs on the IO scheduler and its result comes
 * back on the main thread, bound to the lifecycle owner. Success updates the view's counts, while
 * each error code picks its own sound before the message is shown.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CBMaintainOutStoreEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CBMaintainOutStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.BatteryUpdateContract
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CBMaintainOutStorePresenterImpl
    (
  val view: BatteryUpdateContract.View,
  context: Context,
  lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner),
    BatteryUpdateContract.Presenter {

  // Both default to an empty string when the preference is missing, and later preference changes
  // are not seen by this instance.
  private var cityGuid: String? = ""
  private var cityName: String? = ""

  init {
    cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "")
  }

  override fun maintainOutStore(orderNo: String?, groupId: String?, batteryNo: String?) {
    AppMethodBeat.i(113108)
    val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
    val request = CBMaintainOutStoreRequest()
    request.orderNo = orderNo
    request.groupId = groupId
    request.batteryNo = batteryNo
    request.cityGuid = cityGuid
    request.cityName = cityName

    api.maintainOutStore(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(bindLifecycle())
        .subscribe(object : BaseResponseObserver<CBMaintainOutStoreEntity>() {
          override fun onResponse(response: HiResponse<CBMaintainOutStoreEntity>?) {
            AppMethodBeat.i(113106)
            super.onResponse(response)
            response?.let {
              // A null response or null data leaves the view and the sound untouched, and no error
              // path runs for it.
              it.data?.let {
                view.updateNumber(it.batNum, it.batteryNo)
                // The success sound plays only when a battery number was sent, so a call with a
                // null or empty batteryNo updates the counts silently.
                if (!TextUtils.isEmpty(batteryNo)) {
                  AudioPlayer.play(context, "sounds/scan_success.mp3")
                }
              }
            }
            AppMethodBeat.o(113106)
          }

          override fun onError2(code: Int, message: String?) {
            AppMethodBeat.i(113107)
            super.onError2(code, message)
            // Any code other than 10001 or 10002, for example 500, plays the general failure
            // sound.
            when (code) {
              10001 -> AudioPlayer.play(context, "sounds/scan_duplicate_entry.mp3") //重复入仓
              10002 -> AudioPlayer.play(context, "sounds/scan_battery_not_entry.mp3") //电池未入仓
              else -> AudioPlayer.play(context, "sounds/scan_failed.mp3")
            }
            // The message is shown after the sound for every error code, and it may be null.
            view.showError(message)
            AppMethodBeat.o(113107)
          }
        })
    AppMethodBeat.o(113108)
  }
}

/*
 * Presenter for the hand-input screen that puts batteries on or takes them off a charging rack.
 * selectPage loads the battery SPU list for an order type into the view. loadBatteries creates an
 * apply order from the chosen SKUs and the warehouse saved in preferences, then opens the history
 * detail screen and closes this one. bindRackBattery sorts a typed or scanned code into a box
 * code, a QR-wrapped battery code or a plain battery code, and sends it to the on-scan (type 1) or
 * off-scan (type 2) request. Each successful scan plays a sound and calls onBatteryScanned to
 * reload the rack and battery list. Every request runs on the io scheduler, delivers on the main
 * thread and is bound to the lifecycle owner, so callbacks stop once that owner ends.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.BatterySpuListBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.OperatorInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.CreateApplyOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.OperatorInitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.OrderMainVo
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOffScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnConfirmBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnOffBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOffScanFetchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnOffRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnScanFetchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackOperationPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.ChargingRackHistoryDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.util.MediaPlayerHelper
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.log.Logger
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no scan state of its own: the order number, type and submit flag are passed in on each
 * call, and the view receives every result.
 */
class CBChargingRackOnOffHandInputPresenterImpl(context: Context, val view: RackOperationPresenter.RackOperationView, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), RackOperationPresenter {
    /**
     * The key is built from the session token once, when the presenter is constructed, so saved
     * warehouse names are per login session; a value saved under an earlier token is not found
     * here.
     */
    private val whNameKey = DbUserSessionStore.getInstance().loginInfo.token + "NAME"
    /**
     * Same scheme for the warehouse serial; both keys are read only in loadBatteries.
     */
    private val whSnKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"

    /**
     * Opens a bundled asset as a file descriptor and hands it to MediaPlayerHelper. Any exception,
     * such as a missing asset, is logged and swallowed, so a sound problem never interrupts the
     * scan flow or the view updates that follow it.
     */
    private fun playAudioAsset(context: Context, assetName: String) {
        // Each AppMethodBeat.i/o pair uses the same number at the start and end of a method for
        // trace timing; keep the pair matched if new return paths are added.
        AppMethodBeat.i(114945);
        try {
            val openFd = context.assets.openFd(assetName)
            MediaPlayerHelper.getInstance().play(openFd)
        } catch (e: Exception) {
            Logger.logThrowableWithTag("playAudio", "Exception", e)
        }
        AppMethodBeat.o(114945);
    }

    /**
     * The page index is sent directly as the order type, and the city GUID comes from preferences
     * with an empty default when none is saved.
     */
    override fun selectPage(pageIndex: Int) {
        AppMethodBeat.i(114940);
        ServiceProvider.createService(ChangeBatteryApi::class.java).initOperator(OperatorInitRequest().apply {
            orderType = pageIndex
            cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<OperatorInitBean>(this) {
                override fun onData(data: OperatorInitBean?) {
                    AppMethodBeat.i(114934);
                    super.onData(data)
                    // A null payload leaves the view's list as it is.
                    data?.run {
                        view.updateList(batterySpuList)
                    }
                    AppMethodBeat.o(114934);
                }
            })
        AppMethodBeat.o(114940);
    }

    /**
     * Sends the selected SKUs as a new order; on success it launches the detail screen for the
     * returned order number, finishes the view and then runs candel.
     */
    override fun loadBatteries(orderType: Int, batterySpuList: MutableList<BatterySpuListBean>?, show: () -> Unit, candel: () -> Unit) {
        AppMethodBeat.i(114941);
        //创建申请订单
        ServiceProvider.createService(ChangeBatteryApi::class.java).createChargingRackOnOrder(CreateApplyOrderRequest(context).run {
            skuVOList = batterySpuList
            orderMainVo = OrderMainVo()
            // Both warehouse fields default to null when nothing is saved under the token-based
            // keys.
            orderMainVo?.whSn = PreferencesHelper.getPreferences(context).getString(whSnKey, null)
            orderMainVo?.whName = PreferencesHelper.getPreferences(context).getString(whNameKey, null)
            this.orderType = orderType
            this
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ChargingRackOnConfirmBean>(this@CBChargingRackOnOffHandInputPresenterImpl) {
                override fun onData(data: ChargingRackOnConfirmBean?) {
                    AppMethodBeat.i(114932);
                    super.onData(data)
                    // data may be null, in which case a null order number is passed to the detail
                    // screen.
                    ChargingRackHistoryDetailActivity.launchActivity(context, orderType, data?.orderNo)
                    view.finish()
                    candel()
                    AppMethodBeat.o(114932);
                }
            })
        AppMethodBeat.o(114941);
    }

    /**
     * Reloads the rack and battery list for the order after every successful scan submission; on
     * failure only the server message is shown.
     */
    override fun onBatteryScanned(orderNo: String?, type: Int) {
        AppMethodBeat.i(114939);
        ServiceProvider.createService(ChangeBatteryApi::class.java).chargingRackOnOff(ChargingRackOnOffRequest().apply {
            this.orderNo = orderNo
            this.type = type
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ChargingRackOnOffBean>(this) {
                override fun onData(data: ChargingRackOnOffBean?) {
                    AppMethodBeat.i(114936);
                    view.updateRackAndBatteryListView(data)
                    AppMethodBeat.o(114936);
                }

                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(114938);
                    view.showError(msg)
                    AppMethodBeat.o(114938);
                }
            })
        AppMethodBeat.o(114939);
    }

    /**
     * Callers pass either a rack (box) code with an empty battery code or the reverse, and the
     * empty field decides which sound is played on success.
     */
    private fun submitOnScan(orderNo: String?, rackId: String, batteryCode: String, type: Int, submit: Int) {
        AppMethodBeat.i(114943);
        ServiceProvider.createService(ChangeBatteryApi::class.java).getChargingRackOnScanResult(ChargingRackOnScanFetchRequest().apply {
            this.orderNo = orderNo
            this.relayBoxNo = rackId
            this.batteryNo = batteryCode
            this.type = type
            this.submit = submit
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ChargingRackOnScanResultBean>(this) {
                override fun onData(data: ChargingRackOnScanResultBean?) {
                    AppMethodBeat.i(114929);
                    // A battery scan gets a plain success tone; a box scan announces how many
                    // batteries the box holds.
                    if (batteryCode.isNotEmpty()) {
                        playAudioAsset(context, "sounds/scan_success.mp3")
                    } else {
                        // 扫箱码时播报箱内电池数量
                        data?.run {
                            // Only counts 1 to 12 have a clip, so 0, values above 12 or a null
                            // payload play nothing. For example, a box reporting 5 plays five.mp3.
                            // The list refresh below still runs in every case.
                            when (this.boxBatteryAmount) {
                                1 -> playAudioAsset(context, "sounds/one.mp3")
                                2 -> playAudioAsset(context, "sounds/two.mp3")
                                3 -> playAudioAsset(context, "sounds/three.mp3")
                                4 -> playAudioAsset(context, "sounds/four.mp3")
                                5 -> playAudioAsset(context, "sounds/five.mp3")
                                6 -> playAudioAsset(context, "sounds/six.mp3")
                                7 -> playAudioAsset(context, "sounds/seven.mp3")
                                8 -> playAudioAsset(context, "sounds/eight.mp3")
                                9 -> playAudioAsset(context, "sounds/nine.mp3")
                                10 -> playAudioAsset(context, "sounds/ten.mp3")
                                11 -> playAudioAsset(context, "sounds/eleven.mp3")
                                12 -> playAudioAsset(context, "sounds/twelve.mp3")
                            }
                        }
                    }
                    // Runs after the sound so the reloaded list reflects the binding the server
                    // just accepted.
                    onBatteryScanned(orderNo, type)
                    AppMethodBeat.o(114929);
                }

                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(114931);
                    // Codes 10007 and 10008 play the same clip but go to different view callbacks,
                    // boxOccupy and batteryOccupy. Any other code shows the message and plays the
                    // failure tone. No error path reloads the list.
                    when (code) {
                        10007 -> {
                            playAudioAsset(context, "sounds/business_battery_change_occupy.mp3")
                            view.boxOccupy(msg)
                        }
                        10008 -> {
                            playAudioAsset(context, "sounds/business_battery_change_occupy.mp3")
                            view.batteryOccupy(msg)
                        }
                        else -> {
                            view.showError(msg)
                            playAudioAsset(context, "sounds/scan_failed.mp3")
                        }
                    }
                    AppMethodBeat.o(114931);
                }

            })
        AppMethodBeat.o(114943);
    }

    /**
     * Unlike the on-scan request, this one carries no type field, and a null order number is sent
     * as an empty string.
     */
    private fun submitOffScan(orderNo: String?, rackId: String, batteryCode: String, type: Int, submit: Int) {
        AppMethodBeat.i(114944);
        ServiceProvider.createService(ChangeBatteryApi::class.java).fetchChargingRackOffScan(ChargingRackOffScanFetchRequest().apply {
            this.orderNo = orderNo ?: ""
            this.relayBoxNo = rackId
            this.batteryNo = batteryCode
            this.submit = submit
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ChargingRackOffScanResultBean>(this) {
                override fun onData(data: ChargingRackOffScanResultBean?) {
                    AppMethodBeat.i(114926);
                    playAudioAsset(context, "sounds/scan_success.mp3")
                    // The same success tone is played for box and battery codes here; there is no
                    // count announcement on the off path.
                    onBatteryScanned(orderNo, type)
                    AppMethodBeat.o(114926);
                }

                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(114928);
                    // Code 110 plays only the transit_full clip and shows no message. Every other
                    // code shows the server message and plays the failure tone.
                    if (code != 110) {
                        view.showError(msg)
                        playAudioAsset(context, "sounds/scan_failed.mp3")
                    } else {
                        playAudioAsset(context, "sounds/transit_full.mp3")
                    }

                    AppMethodBeat.o(114928);
                }
            })
        AppMethodBeat.o(114944);
    }

    /**
     * The checks run in a fixed order. A leading Z is tested first, so box codes never reach the
     * QR parser. A type other than 1 or 2 sends nothing and shows no error.
     */
    override fun bindRackBattery(code: String, orderNo: String, type: Int, submit: Int) {
        AppMethodBeat.i(114942);
        // 以 Z 开头的是箱码，其余按电池码处理
        if (code.startsWith("Z")) {
            // Both the raw and the filtered length are checked here, as in the plain battery
            // branch below.
            if (code.length != 10
                || TextFilter.stripNonAlphanumeric(code).length != 10) {
                view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            } else {
                // A valid box code goes in the rack slot with an empty battery code. For example,
                // "Z123456789" has 10 characters both raw and filtered, so it is submitted as a
                // box.
                when (type) {
                    1 -> submitOnScan(orderNo, code, "", type, submit)
                    2 -> submitOffScan(orderNo, code, "", type, submit)
                }
            }
        } else if (QrCodeParser.parser.detectType(code) == 2) {
            when (type) {
                1 -> submitOnScan(orderNo, "", QrCodeParser.parser.extractCode(code) ?: "", type, submit)
                2 -> submitOffScan(orderNo, "", QrCodeParser.parser.extractCode(code) ?: "", type, submit)
            }
        } else if (code.length != 10
            || TextFilter.stripNonAlphanumeric(code).length != 10) {
            view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
        } else {
            when (type) {
                1 -> submitOnScan(orderNo, "", code, type, submit)
                2 -> submitOffScan(orderNo, "", code, type, submit)
            }
        }
        AppMethodBeat.o(114942);
    }
}

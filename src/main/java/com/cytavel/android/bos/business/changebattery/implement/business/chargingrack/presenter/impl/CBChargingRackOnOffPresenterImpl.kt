/*
 * Drives a screen for putting batteries and relay boxes onto, and taking them off, a charging
 * rack, turning scanned codes into backend requests and spoken sound cues. bindBattery checks a
 * scanned code and sends it to fetchOnScanResult (flow type 1) or fetchOffScanResult (flow type
 * 2). After a successful scan, the current rack and battery list is reloaded through onBoxScanned.
 * loadRackOnOff and unbindRack confirm the whole order, open the history detail screen and close
 * this one. bindRack removes an entry and then reloads the list the same way. Every request runs
 * on the RxJava io scheduler and reports back on the main thread to the shared view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.res.AssetFileDescriptor
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOffConfirmBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOffScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnConfirmBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnOffBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnOffRemoveResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnScanResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOffConfirmRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOffScanFetchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnConfirmRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnOffRemoveRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnOffRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOnScanFetchRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackOnOffPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackOnOffPresenter.RackOnOffView
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.ChargingRackHistoryDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.util.MediaPlayerHelper
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.log.Logger
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CBChargingRackOnOffPresenterImpl(context: Context,
                                       val view: RackOnOffView,
                                       lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner),
    RackOnOffPresenter {

    /**
     * Preference key under which the whSn value is stored for the logged-in session: the session
     * token with "ID" appended. It is read once at construction, so a later token change is not
     * picked up by this presenter.
     */
    private var tokenId: String

    init {
        AppMethodBeat.i(114974);
        tokenId = DbUserSessionStore.getInstance().loginInfo.token + "ID"
        AppMethodBeat.o(114974);
    }

    /**
     * Plays a bundled asset by its path under the assets folder. Any failure, such as a missing
     * file or a player error, is only logged, so a sound problem never stops the scan or
     * list-refresh flow that follows.
     */
    private fun playSound(context: Context, audioName: String) {
        AppMethodBeat.i(114973);
        try {
            val assetFileDescriptor: AssetFileDescriptor = context.getAssets().openFd(audioName)
            MediaPlayerHelper.getInstance().play(assetFileDescriptor)
        } catch (e: Exception) {
            Logger.logThrowableWithTag("playAudio", "Exception", e)
        }
        AppMethodBeat.o(114973);
    }

    /**
     * Sends one put-on scan to the backend. The scan holds either a relay box code or a battery
     * code, and the other argument is an empty string. rackType is sent as the request type and
     * reused for the list reload; chargeBoxAmount goes into the submit field.
     */
    private fun fetchOnScanResult(orderNo: String, relayBoxCode: String, batteryCode: String, rackType: Int, chargeBoxAmount: Int) {
        AppMethodBeat.i(114971);
        ServiceProvider.createService(ChangeBatteryApi::class.java).getChargingRackOnScanResult(ChargingRackOnScanFetchRequest().apply {
            this.orderNo = orderNo
            this.relayBoxNo = relayBoxCode
            this.batteryNo = batteryCode
            this.type = rackType
            this.submit = chargeBoxAmount
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object :
                BaseResponseObserver<ChargingRackOnScanResultBean?>(this@CBChargingRackOnOffPresenterImpl) {
                // A non-empty batteryCode means a battery was scanned, so only the success sound
                // plays. Otherwise a relay box was scanned, and the count of batteries in it is
                // spoken. For example, boxBatteryAmount 3 plays three.mp3 and then reloads the
                // list. Counts outside 1 to 12, or a null result, play no sound but still reload.
                override fun onData(chargingRackOnScanResultBean: ChargingRackOnScanResultBean?) {
                    AppMethodBeat.i(114951);
                    if (batteryCode.isNotEmpty()) {
                        playSound(context, "sounds/scan_success.mp3")
                    } else if (chargingRackOnScanResultBean != null) {
                        when (chargingRackOnScanResultBean.boxBatteryAmount) {
                            1 -> {
                                playSound(context, "sounds/one.mp3")
                            }
                            2 -> {
                                playSound(context, "sounds/two.mp3")
                            }
                            3 -> {
                                playSound(context, "sounds/three.mp3")
                            }
                            4 -> {
                                playSound(context, "sounds/four.mp3")
                            }
                            5 -> {
                                playSound(context, "sounds/five.mp3")
                            }
                            6 -> {
                                playSound(context, "sounds/six.mp3")
                            }
                            7 -> {
                                playSound(context, "sounds/seven.mp3")
                            }
                            8 -> {
                                playSound(context, "sounds/eight.mp3")
                            }
                            9 -> {
                                playSound(context, "sounds/nine.mp3")
                            }
                            10 -> {
                                playSound(context, "sounds/ten.mp3")
                            }
                            11 -> {
                                playSound(context, "sounds/eleven.mp3")
                            }
                            12 -> {
                                playSound(context, "sounds/twelve.mp3")
                            }
                            else -> {
                                // This branch must return here. Falling through to the shared
                                // reload below would call onBoxScanned a second time.
                                onBoxScanned(orderNo, rackType);
                                AppMethodBeat.o(114951);
                                return
                            }
                        }
                    }
                    onBoxScanned(orderNo, rackType);
                    AppMethodBeat.o(114951);
                }

                // Errors 10007 and 10008 play the same occupied sound but tell the view different
                // things, the box or the battery. Any other code shows the server message and
                // plays the failure sound.
                override fun onError2(errorCode: Int, errorMsg: String?) {
                    AppMethodBeat.i(114953);
                    when (errorCode) {
                        // box already occupied
                        10007 -> {
                            playSound(context, "sounds/business_battery_change_occupy.mp3")
                            view.boxOccupy(errorMsg);
                        }
                        // battery already occupied
                        10008 -> {
                            playSound(context, "sounds/business_battery_change_occupy.mp3")
                            view.batteryOccupy(errorMsg);
                        }
                        else -> {
                            view.showError(errorMsg)
                            playSound(context, "sounds/scan_failed.mp3")
                        }
                    }
                    AppMethodBeat.o(114953);
                }
            })
        AppMethodBeat.o(114971);
    }

    /**
     * Sends one take-off scan. Unlike the put-on request, it sets no type field. rackType is used
     * only for the list reload after success.
     */
    private fun fetchOffScanResult(orderNo: String, relayBoxCode: String, batteryCode: String, rackType: Int, chargeBoxAmount: Int) {
        AppMethodBeat.i(114972);
        ServiceProvider.createService(ChangeBatteryApi::class.java).fetchChargingRackOffScan(ChargingRackOffScanFetchRequest().apply {
            this.orderNo = orderNo
            this.relayBoxNo = relayBoxCode
            this.batteryNo = batteryCode
            this.submit = chargeBoxAmount
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object :
                BaseResponseObserver<ChargingRackOffScanResultBean?>(this@CBChargingRackOnOffPresenterImpl) {
                // Every successful take-off scan gets the same success sound, whatever the result
                // holds, and then triggers a list reload.
                override fun onData(chargingRackOffScanResultBean: ChargingRackOffScanResultBean?) {
                    AppMethodBeat.i(114948);
                    playSound(context, "sounds/scan_success.mp3")
                    onBoxScanned(orderNo, rackType);
                    AppMethodBeat.o(114948);
                }

                override fun onError2(errorCode: Int, errorMsg: String?) {
                    AppMethodBeat.i(114950);
                    // For code 110 only the transit-full sound plays and no error message is
                    // shown. All other codes show the message and play the failure sound.
                    when (errorCode) {
                        // transit is full
                        110 -> {
                            playSound(context, "sounds/transit_full.mp3")
                        }
                        else -> {
                            view.showError(errorMsg)
                            playSound(context, "sounds/scan_failed.mp3")
                        }
                    }
                    AppMethodBeat.o(114950);
                }
            })
        AppMethodBeat.o(114972);
    }

    /**
     * Confirms the put-on order identified by orderNo. show() runs before the request starts, and
     * candel() runs on both success and error, so whatever show() opened is always closed once the
     * call ends.
     */
    override fun loadRackOnOff(rackType: Int, orderNo: String, relayBoxNo: String?, cabinetProductType: Int, show: () -> Unit, candel: () -> Unit) {
        AppMethodBeat.i(114967);
        show();
        ServiceProvider.createService(ChangeBatteryApi::class.java).confirmChargingRackOn(ChargingRackOnConfirmRequest().apply {
            this.source = 5
            this.virtualOrderNo = orderNo
            // The latitude and longitude are taken from the location manager when the request is
            // built, each turned into its string form.
            this.lat = LocationManagerImpl.getInstance().getLatLng().latitude.toString()
            this.lng = LocationManagerImpl.getInstance().getLatLng().longitude.toString()
            // whSn is null when nothing is stored under the session key. The city guid falls back
            // to an empty string, both when the key is missing and when the stored value is null.
            this.whSn = PreferencesHelper.getPreferences(context).getString(tokenId, null)
            this.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "") ?: ""
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object :
                BaseResponseObserver<ChargingRackOnConfirmBean?>(this@CBChargingRackOnOffPresenterImpl) {
                // The order number returned by the server, not the virtual orderNo that was sent,
                // opens the detail screen. It is null if the response body is null.
                override fun onData(chargingRackOnConfirmBean: ChargingRackOnConfirmBean?) {
                    AppMethodBeat.i(114957);
                    ChargingRackHistoryDetailActivity.launchActivity(context, cabinetProductType,
                        chargingRackOnConfirmBean?.orderNo)
                    // The current view is finished right after the detail screen launches, so the
                    // user cannot go back to this order's scan screen.
                    view.finish()
                    candel()
                    AppMethodBeat.o(114957);
                }

                override fun onError2(errorCode: Int, errorMsg: String?) {
                    AppMethodBeat.i(114959);
                    view.showError(errorMsg)
                    candel()
                    AppMethodBeat.o(114959);
                }
            })
        AppMethodBeat.o(114967);
    }

    /**
     * Loads the rack and battery list for the order and hands the result, which may be null,
     * straight to the view. The scan callbacks and bindRack call this after each change, so the
     * list shown follows the server state.
     */
    override fun onBoxScanned(orderNo: String?, rackType: Int) {
        AppMethodBeat.i(114966);
        ServiceProvider.createService(ChangeBatteryApi::class.java).chargingRackOnOff(ChargingRackOnOffRequest().apply {
            this.orderNo = orderNo
            this.type = rackType
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object :
                BaseResponseObserver<ChargingRackOnOffBean?>(this@CBChargingRackOnOffPresenterImpl) {
                override fun onData(chargingRackOnOffBean: ChargingRackOnOffBean?) {
                    AppMethodBeat.i(114960);
                    view.updateRackAndBatteryListView(chargingRackOnOffBean)
                    AppMethodBeat.o(114960);
                }

                override fun onError2(errorCode: Int, errorMsg: String?) {
                    AppMethodBeat.i(114962);
                    view.showError(errorMsg)
                    AppMethodBeat.o(114962);
                }
            })
        AppMethodBeat.o(114966);
    }

    /**
     * Checks a scanned code and routes it by flowType: 1 goes to the put-on scan and 2 to the
     * take-off scan. Any other flowType sends nothing and shows no error. chargeBoxAmount is
     * passed through unchanged.
     */
    override fun bindBattery(code: String, orderNo: String, flowType: Int, chargeBoxAmount: Int) {
        AppMethodBeat.i(114970);
        // codes starting with "Z" are sent as relay box numbers
        if (code.startsWith("Z")) {
            // A Z-prefixed code must have exactly 10 letters and digits once other characters are
            // removed. For example, "Z123456789" passes and is sent as the relay box code with an
            // empty battery code.
            if (TextFilter.stripNonAlphanumeric(code).length != 10) {
                view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            } else {
                when (flowType) {
                    1 -> {
                        fetchOnScanResult(orderNo, code, "", flowType, chargeBoxAmount)

                    }
                    2 -> {
                        fetchOffScanResult(orderNo, code, "", flowType, chargeBoxAmount)
                    }
                }
            }
        } else {
            // Codes without the Z prefix are first classified by QrCodeParser. Only type 2 gets
            // special handling here.
            val codeType = QrCodeParser.detectType(code)
            // code type 2: the battery number is extracted from the scanned code
            if (codeType == 2) {
                when (flowType) {
                    1 -> {
                        fetchOnScanResult(orderNo, "", QrCodeParser.extractCode(code)
                            ?: "", flowType, chargeBoxAmount)

                    }
                    2 -> {
                        fetchOffScanResult(orderNo, "", QrCodeParser.extractCode(code)
                            ?: "", flowType, chargeBoxAmount)
                    }
                }
            } else if (code.length != 10 || TextFilter.stripNonAlphanumeric(code).length != 10) {
                view.showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            } else {
                // A plain 10-character code is sent as the battery code unchanged, with an empty
                // relay box code.
                when (flowType) {
                    1 -> {
                        fetchOnScanResult(orderNo, "", code, flowType, chargeBoxAmount)
                    }
                    2 -> {
                        fetchOffScanResult(orderNo, "", code, flowType, chargeBoxAmount)
                    }
                }
            }
        }
        AppMethodBeat.o(114970);
    }

    /**
     * Calls the remove endpoint for a relay box and/or battery on the order. The rack type is sent
     * as the request type, and nothing is shown to the user around the call.
     */
    override fun bindRack(orderNo: String, relayBoxNo: String?, batteryCode: String?, rackType: Int) {
        AppMethodBeat.i(114969);
        ServiceProvider.createService(ChangeBatteryApi::class.java).removeChargingRackOnOff(ChargingRackOnOffRemoveRequest().apply {
            this.orderNo = orderNo
            this.relayBoxNo = relayBoxNo
            this.batteryNo = batteryCode
            this.type = rackType
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object :
                BaseResponseObserver<ChargingRackOnOffRemoveResultBean?>(this@CBChargingRackOnOffPresenterImpl) {
                override fun onData(chargingRackOnOffRemoveResultBean: ChargingRackOnOffRemoveResultBean?) {
                    AppMethodBeat.i(114963);
                    // The view's list is cleared before the reload. Entries from the old list
                    // therefore never stay once onBoxScanned delivers the new one.
                    view.clearRackOnOffList()
                    onBoxScanned(orderNo, rackType)
                    AppMethodBeat.o(114963);
                }

                // On failure only the message is shown. The list is neither cleared nor reloaded,
                // so it keeps its state from before the removal.
                override fun onError2(errorCode: Int, errorMsg: String?) {
                    AppMethodBeat.i(114965);
                    view.showError(errorMsg)
                    AppMethodBeat.o(114965);
                }
            })
        AppMethodBeat.o(114969);
    }

    /**
     * Confirms the take-off order. The request fields match loadRackOnOff, including source 5, the
     * live location, the session-keyed whSn and the last city guid; only the endpoint differs.
     * boxSerialNo and rackType are not placed in the request.
     */
    override fun unbindRack(rackType: Int, orderNo: String, boxSerialNo: String?, cabinetProductType: Int, show: () -> Unit, cancel: () -> Unit) {
        AppMethodBeat.i(114968);
        // show() is called before the request is built, and cancel() runs in both callbacks, so
        // the caller's pending state always ends.
        show()
        ServiceProvider.createService(ChangeBatteryApi::class.java).confirmChargingRackOff(ChargingRackOffConfirmRequest()
            .apply {
                this.source = 5
                this.virtualOrderNo = orderNo
                this.lat = LocationManagerImpl.getInstance().getLatLng().latitude.toString()
                this.lng = LocationManagerImpl.getInstance().getLatLng().longitude.toString()
                this.whSn = PreferencesHelper.getPreferences(context).getString(tokenId, null)
                this.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "") ?: ""
            })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object :
                BaseResponseObserver<ChargingRackOffConfirmBean?>(this@CBChargingRackOnOffPresenterImpl) {
                // The detail screen opens with the server's returned order number, which may be
                // null. This screen is then finished before cancel() runs.
                override fun onData(chargingRackOffConfirmBean: ChargingRackOffConfirmBean?) {
                    AppMethodBeat.i(114954);
                    ChargingRackHistoryDetailActivity.launchActivity(context, cabinetProductType,
                        chargingRackOffConfirmBean?.orderNo)
                    view.finish()
                    cancel()
                    AppMethodBeat.o(114954);
                }

                override fun onError2(errorCode: Int, errorMsg: String?) {
                    AppMethodBeat.i(114956);
                    view.showError(errorMsg)
                    cancel()
                    AppMethodBeat.o(114956);
                }
            })
        AppMethodBeat.o(114968);
    }


}

/*
 * Drives the detail screen of a procurement apply order: it loads the order from the
 * change-battery API, keeps the main fields in private state and pushes the main record, battery
 * list and related orders to the view. Later actions read that state: navigateToCreateOrder
 * forwards the cached fields, and handleProcurementStatus and the logistic-image lookup use the
 * cached orderNo, so they carry real values only after a successful loadApplyDetail. Confirming
 * and invalidating first show an alert on the view, and only its confirm callback sends the
 * request; invalidation then reloads the detail. Each of the five requests runs on the IO
 * scheduler, delivers on the main thread and is bound to the lifecycle. A thumbnail returned by
 * uploadImage is saved in preferences under the order number, and both loadApplyDetail and
 * confirmInStore read it back.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.support.v4.app.FragmentManager
import android.text.TextUtils

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TitleSheetDialog
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.MakeSureInStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view.OperationBindTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.BatterySpuList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementApplyDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.UpdateProcurementStatusBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ApplyOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ApplyOrderInvalidRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.UpdateProcurementStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.UploadImageRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.BatteryDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.CreateProcurementInApplyOrderActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.ProcurementApplyScanBindWithScannerActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.ProcurementInOrderDetailActivity
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ImageCompressor
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The fragment manager is kept only to show the scan-object sheet in handleProcurementStatus and
 * to hand it out through getFragmentManager.
 */
class ProcurementApplyInOrderDetailPresenterImpl(context: Context, private val view: BatteryDetailContract.View, lifecycleOwner: LifecycleOwner, private val fragmentManager: FragmentManager) :
        AbsLifeMustLoginPresenter(context, view, lifecycleOwner), BatteryDetailContract.Presenter {

    /**
     * The fields below mirror the last loaded order detail; they start empty, and loadApplyDetail
     * overwrites them, possibly with null when the response lacks a value.
     */
    private var batterySpuList: ArrayList<BatterySpuList>? = null
    private var warehouseSn: String? = null
    private var warehouseName: String? = null
    private var depotAddress: String? = null
    private var logisticsSn: String? = null
    private var logisticsName: String? = null
    private var remark: String? = null
    private var orderNo: String? = null
    private var cityGuid: String? = null
    /**
     * Unlike the others, this field has no initial value in init, so it stays null until a detail
     * load sets it.
     */
    private var batteryFactoryName: String? = null

    init {
        batterySpuList = ArrayList()
        warehouseSn = ""
        warehouseName = ""
        depotAddress = ""
        logisticsSn = ""
        logisticsName = ""
        remark = ""
        orderNo = ""
        cityGuid = ""
        // This replaces the empty value set just above with the last stored city guid, or with an
        // empty string when none was saved.
        cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    }

    /**
     * The request takes its orderNo from the parameter, but the logistic image is read with the
     * field this.orderNo as the preference key, so the image depends on which order was last
     * loaded.
     */
    private fun confirmInStore(orderType: Int, orderNo: String?, confirmType: Int?) {
        val service = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val makeSureInStoreRequest = MakeSureInStoreRequest()
        makeSureInStoreRequest.orderType = orderType
        makeSureInStoreRequest.orderNo = orderNo
        makeSureInStoreRequest.confirmType = confirmType
        makeSureInStoreRequest.cityGuid = cityGuid
        // Coordinates are read from the location manager's current latLng at the moment of the
        // call.
        makeSureInStoreRequest.lat = LocationManagerImpl.getInstance().latLng.latitude
        makeSureInStoreRequest.lng = LocationManagerImpl.getInstance().latLng.longitude
        // The uploaded logistic image is cached under the current order number
        makeSureInStoreRequest.logisticImage = PreferencesHelper.getPreferences(context).getString(this.orderNo, null)
        // On success the screen closes through view.finish(); the response string is not used.
        service.confirmInStore(makeSureInStoreRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<String?>(this) {
                    override fun onData(s: String?) {
                        super.onData(s)
                        view.finish()
                    }
                })
    }

    /**
     * The applyType is fixed at 1, the same value used by every request here that sets it.
     */
    private fun requestInvalidOrder(orderNumber: String) {
        val service = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val applyOrderInvalidRequest = ApplyOrderInvalidRequest()
        applyOrderInvalidRequest.applyType = 1
        applyOrderInvalidRequest.orderNo = orderNumber
        service.invalidateApplyOrder(applyOrderInvalidRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any>(this) {
                    // onResponse does not inspect the response; any response delivered here
                    // triggers a full reload of the same order so the view shows its new state.
                    override fun onResponse(response: HiResponse<Any>?) {
                        loadApplyDetail(orderNumber)
                    }
                })
    }

    /**
     * The request is built from the cached orderNo, so this must follow a successful
     * loadApplyDetail; the reply's relay-box order number then selects the remembered scan choice.
     */
    override fun handleProcurementStatus() {
        val service = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val applyOrderInvalidRequest = UpdateProcurementStatusRequest()
        applyOrderInvalidRequest.orderNo = orderNo
        applyOrderInvalidRequest.applyType = 1
        service.updateProcurementStatus(applyOrderInvalidRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<UpdateProcurementStatusBean?>(this) {
                    override fun onData(bean: UpdateProcurementStatusBean?) {
                        super.onData(bean)
                        // Remembered scan choice per order: 0 = not chosen yet, 1 = single battery, 2 = box and battery
                        val type = PreferencesHelper.getPreferences(context).getInt("process_type" + bean?.bindRelayBoxResult?.orderNo, 0)
                        // Stored values other than 0, 1 and 2 match no branch, so nothing happens.
                        when (type) {
                            0 -> {
                                val callback = object : TitleSheetDialog.OnTitleItemClickListener {
                                    override fun onItemClick(name: String, position: Int) {
                                        // Position 0 picks the single-battery confirmation text
                                        // and any other position the box-and-battery text,
                                        // matching the list order built further below.
                                        view.showAlert(ProcurementApplyInOrderDetailPresenterImpl::class.java.canonicalName, getString(if (position == 0) R.string.change_battery_confirm_select_single_battery else R.string.change_battery_confirm_select_box_and_battery), "",
                                                getString(R.string.change_battery_sure), getString(R.string.change_battery_cancel),
                                                object : AlertView.ConfirmCallback {
                                                    override fun onConfirm() {
                                                        if (position == 0) {
                                                            // The relay-box order number falls back to an empty
                                                            // string for this launcher, while openActivity below
                                                            // receives it as it is, possibly null.
                                                            ProcurementApplyScanBindWithScannerActivity.launch(context, bean?.bindRelayBoxResult?.orderNo
                                                                    ?: "", orderNo, 3)
                                                        } else {
                                                            OperationBindTransitActivity.openActivity(context, bean?.bindRelayBoxResult?.orderNo, orderNo, 3)
                                                        }
                                                        // The choice is saved as position + 1, so picking
                                                        // the single battery stores 1 and later calls jump
                                                        // straight to the scanner; cancelling the alert
                                                        // saves nothing, so the sheet appears again next
                                                        // time.
                                                        PreferencesHelper.getEditor(context).putInt("process_type" + bean?.bindRelayBoxResult?.orderNo, position + 1).commit()
                                                    }
                                                }, CancelListener)
                                    }
                                }
                                // The item order matters: index 0 is the single battery and index
                                // 1 is box and battery, which the position checks and the stored
                                // value rely on.
                                val sheetDialog = TitleSheetDialog.newInstance(listOf(getString(R.string.change_battery_single_battery), getString(R.string.chang_battery_box_and_battery)), getString(R.string.change_battery_select_scan_object))
                                sheetDialog.setCallback(callback)
                                sheetDialog.showDialog(fragmentManager)
                            }
                            1 -> {
                                ProcurementApplyScanBindWithScannerActivity.launch(context, bean?.bindRelayBoxResult?.orderNo
                                        ?: "", orderNo, 3)
                            }
                            2 -> {
                                OperationBindTransitActivity.openActivity(context, bean?.bindRelayBoxResult?.orderNo, orderNo, 3)
                            }
                        }
                    }
                })
    }

    /**
     * The message follows confirmType: 3 gives the inbound text, 2 gives the collect-order text,
     * and null or any other value leaves the message empty while the alert still appears.
     */
    override fun showConfirmDialog(orderType: Int, orderNo: String?, confirmType: Int?) {
        var confirmTips = ""
        if (confirmType != null) {
            if (confirmType == 3) {
                confirmTips = ResourceUtils.getString(R.string.change_battery_confirm_to_in_bound)
            } else if (confirmType == 2) {
                confirmTips = ResourceUtils.getString(R.string.change_battery_make_sure_collect_order)
            }
        }
        // Confirm passes the same three arguments on to confirmInStore; no cancel callback is
        // given.
        view.showAlert("", "", confirmTips,
                ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel), object : AlertView.ConfirmCallback {
            override fun onConfirm() {
                confirmInStore(orderType, orderNo, confirmType)
            }
        }, null)
    }

    /**
     * A null order number leads to a parameter error on the view instead of navigation.
     */
    override fun navigateToDetail(orderNo: String?) {
        if (orderNo != null) {
            ProcurementInOrderDetailActivity.launch(context, orderNo)
        } else {
            view.showError(getString(R.string.change_battery_param_wrong))
        }
    }

    override fun navigateToCreateOrder() {
        // The first argument is always 2, and the rest are the cached detail fields; before any
        // successful load they are the init values, an empty list, empty strings and a null
        // factory name.
        CreateProcurementInApplyOrderActivity.launch(context, 2, batterySpuList, warehouseSn, warehouseName, depotAddress, logisticsSn, logisticsName, remark, orderNo, batteryFactoryName)
    }

    /**
     * The loading indicator shown here is hidden both in onData and in onError2, so either outcome
     * clears it.
     */
    override fun loadApplyDetail(orderNumber: String) {
        view.showLoading()
        val service = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ApplyOrderDetailRequest()
        request.applyType = 1
        request.orderNo = orderNumber
        service.getApplyOrderDetail(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<ProcurementApplyDetailBean?>(this) {
                    override fun onData(bean: ProcurementApplyDetailBean?) {
                        view.hideLoading()
                        // Through the nullable cast, a missing list is stored as null and then
                        // reaches navigateToCreateOrder as null.
                        batterySpuList = bean?.applySkuVoList as ArrayList<BatterySpuList>?
                        warehouseSn = bean?.mainVo?.whSn
                        warehouseName = bean?.mainVo?.whName
                        depotAddress = bean?.mainVo?.depotAddress
                        logisticsSn = bean?.mainVo?.logisticsSn
                        logisticsName = bean?.mainVo?.logisticsName
                        batteryFactoryName = bean?.mainVo?.batteryFactoryName
                        remark = bean?.mainVo?.remark
                        // This replaces the cached order number with the server's value; it is the
                        // preference key for the image just below, for uploadImage and for
                        // confirmInStore, and the order number sent by handleProcurementStatus.
                        orderNo = bean?.mainVo?.orderNo
                        // Fall back to the locally cached image when the server has none
                        if (TextUtils.isEmpty(bean?.mainVo?.image)) {
                            val image = PreferencesHelper.getPreferences(context).getString(orderNo, null)
                            if (image != null) {
                                // The server's image is replaced only when it is empty and a
                                // cached value exists; the cache itself is left unchanged.
                                bean?.mainVo?.image = image
                            }
                        }
                        view.updateMainVo(bean?.mainVo)
                        // The view's battery list comes from skuVOList, not from applySkuVoList
                        // stored above; both lists are copied into mutable lists for the view.
                        view.updateBatteryList(bean?.skuVOList?.toMutableList())
                        view.updateRefOrderVos(bean?.refOrderVos?.toMutableList())
                    }

                    // After the base handling runs, the loader is hidden and the error text is
                    // shown, so a failed load leaves the cached fields as they were.
                    override fun onError2(code: Int, error: String?) {
                        super.onError2(code, error)
                        view.hideLoading()
                        view.showError(error)
                    }
                })
    }

    fun getView(): BatteryDetailContract.View {
        return this.view
    }

    /**
     * Only the alert's confirm button sends the invalidation, and a response then reloads the
     * order through requestInvalidOrder.
     */
    override fun showInvalidDialog(orderNumber: String) {
        view.showAlert("", "", ResourceUtils.getString(R.string.change_battery_make_sure_invalid),
                ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel), object : AlertView.ConfirmCallback {
            override fun onConfirm() {
                requestInvalidOrder(orderNumber)
            }
        }, null)
    }

    fun getFragmentManager(): FragmentManager {
        return this.fragmentManager
    }

    /**
     * The picture at filePath is resized, then compressed, and that compressed result is what gets
     * uploaded.
     */
    override fun uploadImage(filePath: String) {
        val resizeBitmap = ImageCompressor.resizeImage(filePath, 800)
        val compressedBitmap = ImageCompressor.compressImage(resizeBitmap, 50)
        val service = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = UploadImageRequest()
        request.file = compressedBitmap
        request.image = 50
        service.uploadImage(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<ImageItem?>(this) {
                    override fun onData(t: ImageItem?) {
                        super.onData(t)
                        // The view shows the returned thumbnail rather than the local file.
                        view.updateImageShow(t?.thumbnail)
                        // The thumbnail is cached under the current orderNo, the same key that
                        // loadApplyDetail and confirmInStore read.
                        PreferencesHelper.getEditor(context).putString(orderNo, t?.thumbnail).apply()
                    }
                })
    }

    companion object
}

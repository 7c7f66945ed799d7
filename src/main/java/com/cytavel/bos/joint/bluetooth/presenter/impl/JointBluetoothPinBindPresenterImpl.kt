/*
 * Implements pile binding for one area. loadIntentData must run first, because it fills the two
 * lateinit fields that the other public methods depend on, and it marks piles that match the
 * area's hardware as bound. bindPile checks with the server whether the pile is already in an
 * area, asks for confirmation if so, and then calls addPileToArea; unbindPile removes the pile. On
 * success both paths flip hasBound through updateBoundState and post a HardwareChangeState event.
 */
package com.cytavel.bos.joint.bluetooth.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.bluetooth.JointBluetoothPileScanActivity
import com.cytavel.bos.joint.bluetooth.config.HardwareTypeEnum
import com.cytavel.bos.joint.bluetooth.model.JointBluetoothPile
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean
import com.cytavel.bos.joint.bluetooth.presenter.JointBluetoothPinBindPresenter
import com.cytavel.bos.joint.bluetooth.request.AddAreaHardwareRequest
import com.cytavel.bos.joint.bluetooth.request.AreaHardwareService
import com.cytavel.bos.joint.bluetooth.request.CheckAreaHardwareBoundRequest
import com.cytavel.bos.joint.bluetooth.request.RemoveAreaHardwareRequest
import com.cytavel.bos.joint.business.hardwarestate.HardwareChangeState
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class JointBluetoothPinBindPresenterImpl(context: Context, view: JointBluetoothPinBindPresenter.JointBluetoothPinBindView) :
        JointMustLoginPresenter(context, view, view as LifecycleOwner), JointBluetoothPinBindPresenter {

    private lateinit var bleDeviceList: ArrayList<JointBluetoothPile>
    val view = view

    private lateinit var areaHardwareInfoBean: AreaHardwareInfoBean

    override fun loadIntentData(intent: Intent) {
        bleDeviceList = intent.getParcelableArrayListExtra<JointBluetoothPile>("pile_list")
        areaHardwareInfoBean = intent.getParcelableExtra("EXTRA_BLE_AREA_BEAN")

        // When the area has no hardware list, no pile is marked, and the list is still shown as
        // received.
        val hardwareBeanList = areaHardwareInfoBean.hardwareList
        if (hardwareBeanList != null) {
            for (pile in bleDeviceList) {
                loop@for (hardware in hardwareBeanList){
                    // A pile counts as bound when its deviceName contains a hardware id, for
                    // example name "AB12" contains id "12". A null id or null name never matches,
                    // and break@loop stops at the first hit.
                    if (hardware.hardwareId?.let { pile.deviceName?.contains(it) } == true) {
                        pile.hasBound = true
                        break@loop
                    }
                }
            }
        }
        view.showPileList(bleDeviceList)
    }


    /**
     * Finds the first item whose deviceName contains the given pile's name and stores the opposite
     * of isBound. addPileToArea passes false, so hasBound becomes true; unbindPile passes true, so
     * it becomes false. The list is redrawn even when no item matched.
     */
    private fun updateBoundState(pile: JointBluetoothPile, isBound: Boolean) {
        for (item in bleDeviceList) {
            if (pile.deviceName?.let { item.deviceName?.contains(it) } == true) {
                item.hasBound = !isBound
                break
            }
        }
        view.showPileList(bleDeviceList)
    }


    override fun bindPile(pile: JointBluetoothPile) {
        view.showLoading()
        mCoroutineSupport.launch {
            val checkAreaHardwareBoundRequest = CheckAreaHardwareBoundRequest()
            checkAreaHardwareBoundRequest.hardwareId = pile.deviceName
            val hardwareBoundResponse = ServiceLocator.getService(AreaHardwareService::class.java).checkAreaHardwareBoundService(checkAreaHardwareBoundRequest).await()
            val boundInfoBean = hardwareBoundResponse.data

            // A non-empty list in the response means the hardware already belongs to an area; null
            // data or an empty list goes straight to adding.
            if (boundInfoBean != null && !boundInfoBean.list.isNullOrEmpty()) {
                // 该设备已绑定区域，提示是否重新绑定
                view.hideLoading()
                // Only a confirm callback is given, so cancelling leaves the pile as it is and
                // sends no request.
                view.showAlert("", "", ResourceUtils.getString(R.string.business_joint_ble_pin_bound_area), ResourceUtils.getString(R.string.joint_confirm), ResourceUtils.getString(R.string.joint_cancel), object : AlertView.ConfirmCallback {
                    override fun onConfirm() {
                        view.hideLoading()
                        addPileToArea(pile)
                    }
                }, null, null)
            } else {
                addPileToArea(pile)
            }
        }
    }

    /**
     * Sends the pile's name as hardwareId, its address as the MAC and the BLE hardware type for
     * this area. The list and the event change only when the response reports success.
     */
    private fun addPileToArea(d: JointBluetoothPile) {
        view.showLoading()
        mCoroutineSupport.launch {
            val request = AddAreaHardwareRequest()
            request.hardwareId = d.deviceName
            request.areaGuid = areaHardwareInfoBean.areaGuid
            request.hardwareMac = d.address
            request.hardwareType = HardwareTypeEnum.TYPE_HARDWARE_BLE.type
            val response = ServiceLocator.getService(AreaHardwareService::class.java).addAreaHardwareService(request).await()
            if (response.isSuccess) {
                updateBoundState(d, false)
                EventBus.getDefault().post(HardwareChangeState(true))
            }
        }
        view.hideLoading()
    }


    override fun unbindPile(pile: JointBluetoothPile) {
        view.showLoading()
        mCoroutineSupport.launch {
            val request = RemoveAreaHardwareRequest()
            request.areaGuid = areaHardwareInfoBean.areaGuid
            request.hardwareId = pile.deviceName
            val response = ServiceLocator.getService(AreaHardwareService::class.java).removeAreaHardwareService(request).await()
            // On failure the list keeps its state, but loading is hidden either way once the
            // request returns.
            if (response.isSuccess) {
                EventBus.getDefault().post(HardwareChangeState(true))
                updateBoundState(pile, true)
            }
            view.hideLoading()
        }
    }

    override fun openPileScanner() {
        // Hands the area bean to the scanner screen, then finishes this view.
        JointBluetoothPileScanActivity.startWithCode(context, 2, areaHardwareInfoBean)
        view.finish()
    }

    companion object
}

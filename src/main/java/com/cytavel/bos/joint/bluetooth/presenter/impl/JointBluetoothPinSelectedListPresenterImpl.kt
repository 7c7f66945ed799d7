/*
 * Backs a screen that lists the hardware bound to one area and lets the user unbind it.
 * loadIntentData fills the area and selected index from the launching Intent and must run first,
 * since every request reads the lateinit area. Removals go through updateHardwareBound, which on
 * code 0 edits the device list, refreshes the view and posts a HardwareChangeState. Because this
 * presenter is registered on EventBus between onCreate and onDestroy, that event returns to
 * onHardwareChanged, which calls loadAreaHardware to fetch the area's list again.
 */
package com.cytavel.bos.joint.bluetooth.presenter.impl

import android.content.Context
import android.content.Intent
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean
import com.cytavel.bos.joint.bluetooth.model.bean.HardwareBean
import com.cytavel.bos.joint.bluetooth.presenter.JointBluetoothHardwarePresenter
import com.cytavel.bos.joint.bluetooth.presenter.JointBluetoothHardwarePresenter.JointBluetoothHardwareView
import com.cytavel.bos.joint.bluetooth.request.AreaHardwareService
import com.cytavel.bos.joint.bluetooth.request.GetAreaHardwareRequest
import com.cytavel.bos.joint.bluetooth.request.RemoveAreaHardwareRequest
import com.cytavel.bos.joint.business.hardwarestate.HardwareChangeState
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class JointBluetoothPinSelectedListPresenterImpl(context: Context, val view: JointBluetoothHardwareView) :
    JointMustLoginPresenter(context, view, view), JointBluetoothHardwarePresenter {

    /**
     * Set by loadIntentData and replaced by each successful reload; reading it before
     * loadIntentData runs throws UninitializedPropertyAccessException.
     */
    private lateinit var areaHardwareInfoBean: AreaHardwareInfoBean
    /**
     * After assignment this is the same list object as areaHardwareInfoBean.hardwareList, so clear
     * and remove below also change the bean's list.
     */
    private var mBleDeviceList: ArrayList<HardwareBean> = ArrayList()
    /**
     * -1 means nothing is selected, and it is also the default when the Intent lacks the extra.
     */
    private var selectedIndex: Int = -1

    private fun loadAreaHardware() {
        view.showLoading()
        mCoroutineSupport.launch {
            val request = GetAreaHardwareRequest()
            request.areaGuid = areaHardwareInfoBean.areaGuid

            val result = ServiceLocator.getService(AreaHardwareService::class.java)
                .getAreaHardwareService(request)
                .await()
            val bean = result.data
            if (bean != null) {
                // Result is unused.
                bean.hardwareList.isNullOrEmpty()
                // The areaGuid is copied from the request onto the returned bean, so later
                // requests keep targeting the same area.
                bean.areaGuid = request.areaGuid
                areaHardwareInfoBean = bean
                // A null hardwareList leaves the list already on screen unchanged.
                areaHardwareInfoBean.hardwareList?.run {
                    mBleDeviceList = this
                    view.showHardwareList(mBleDeviceList)
                }
            }
            view.hideLoading()
        }
    }

    override fun getSelectedIndex(): Int {
        return selectedIndex
    }

    override fun setSelectedIndex(selected: Int) {
        this.selectedIndex = selected
        // Changing the selection first unbinds every hardware item in the area (null device,
        // remove-all). That call is asynchronous, so the new index is shown before the server
        // replies.
        updateHardwareBound(null, true)
        view.showSelectedIndex(selectedIndex)
    }

    override fun loadIntentData(intent: Intent) {
        areaHardwareInfoBean = intent.getParcelableExtra("related_areaInfo")
        selectedIndex = intent.getIntExtra("related_hard_ware_type", -1)
        areaHardwareInfoBean.hardwareList?.run {
            mBleDeviceList = this
            view.showHardwareList(mBleDeviceList)
        }
        view.showAreaHardware(areaHardwareInfoBean, selectedIndex)
    }

    override fun updateHardwareBound(ble: HardwareBean?, isRemoveAll: Boolean) {
        view.showLoading()
        mCoroutineSupport.launch {
            val request = RemoveAreaHardwareRequest()
            request.areaGuid = areaHardwareInfoBean.areaGuid
            // With isRemoveAll no hardwareId is set, so the request carries only the area;
            // otherwise a null ble also leaves hardwareId null.
            if (!isRemoveAll) {
                request.hardwareId = ble?.hardwareId
            }
            val call = ServiceLocator.getService(AreaHardwareService::class.java)
                .removeAreaHardwareService(request)
            val result = call.await()
            val data = result.data
            // Only code 0 changes the local list and posts the event; any other code just hides
            // the loading indicator.
            if (result.code == 0) {
                if (isRemoveAll) {
                    mBleDeviceList.clear()
                } else {
                    mBleDeviceList.remove(ble)
                }
                view.showHardwareList(mBleDeviceList)
                // This presenter receives its own event, so a successful removal is followed by a
                // full reload from the server.
                EventBus.getDefault().post(HardwareChangeState(true))
                view.showMessage("硬件已移除")
            }
            view.hideLoading()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The isRegistered checks stop repeated onCreate or onDestroy calls from registering or
        // unregistering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onHardwareChanged(eventInit: HardwareChangeState) {
        // Events with hardwareChanged false are ignored.
        if (eventInit.hardwareChanged) {
            loadAreaHardware()
        }
    }

    companion object
}

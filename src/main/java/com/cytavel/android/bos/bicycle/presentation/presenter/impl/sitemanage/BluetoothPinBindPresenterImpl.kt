/*
 * Lists the Bluetooth piles passed in by intent and binds the chosen one to a site. startIntent
 * must run first, because it fills the lateinit list and site guid that filtering, binding and
 * refresh all read. showBluetoothPile asks the server whether the pile is already bound. If it is,
 * binding waits for the user to confirm; otherwise bindPin runs at once. bindPin sends the pile
 * id, MAC and site guid, then closes the screen on success. showPileMessage filters the list by
 * name, and refreshBluetoothPile hands over to the scan screen.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage

import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.BleSiteAddBlePinRequest
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.CheckBlePinBindingStatusRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CheckBlePinBindingStatusResponse
import com.cytavel.android.bos.bicycle.model.entity.biketools.BluetoothPile
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.biketools.BluetoothPileView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools.BluetoothPileScanActivity
import com.cytavel.bicyclemaintain.R

class BluetoothPinBindPresenterImpl(context: Context, view: BluetoothPileView.BluetoothPileListView) :
    AbstractMustLoginPresenterImpl(context, view), BluetoothPileView {

    /**
     * Redeclared with the list-view type so its list-specific methods can be called.
     */
    val view: BluetoothPileView.BluetoothPileListView = view

    /**
     * Reading this before startIntent throws, since it is lateinit.
     */
    private lateinit var bleDeviceList: ArrayList<BluetoothPile>

    private lateinit var bleSiteGuid: String

    override fun startIntent(intent: Intent) {
        // This full list is kept unchanged; showPileMessage always filters from it, so clearing
        // the search restores every pile.
        bleDeviceList = intent.getParcelableArrayListExtra("pile_list")
        bleSiteGuid = intent.getStringExtra("extra_ble_site_guid")
        view.showBluetoothPiles(bleDeviceList)
    }

    override fun showBluetoothPile(bluetoothPile: BluetoothPile) {
        // The success callback hides the loading indicator before any binding starts.
        view.showLoading()
        val request = CheckBlePinBindingStatusRequest()
        request.blueId = bluetoothPile.deviceName
        request.buildCmd(context, object : PresenterCallback<CheckBlePinBindingStatusResponse>(this) {

            override fun onSuccess(response: CheckBlePinBindingStatusResponse) {
                view.hideLoading()

                // For a pile already bound, rebinding needs confirmation. The cancel listener is
                // null, so declining only closes the alert.
                if (response.data.isRelation) {
                    view.showAlert("", "",
                        getStringById(R.string.msg_ble_pin_already_bind_notify), getStringById(R.string.bicycle_business_update),
                        getStringById(R.string.cancel), object : AlertView.ConfirmListener {
                            override fun onConfirm() {
                                bindPin(bluetoothPile.deviceName, bluetoothPile.address)
                            }
                        }, null)
                } else {
                    bindPin(bluetoothPile.deviceName, bluetoothPile.address)
                }
            }
        }).execute()
    }

    override fun showPileMessage(name: String) {
        val res: ArrayList<BluetoothPile> = arrayListOf()
        // Piles with a null name are skipped. Matching ignores case, so "ab" matches "XAB01", and
        // an empty query keeps every named pile.
        for (pile: BluetoothPile in bleDeviceList) {
            if (pile.deviceName == null) {
                continue
            }
            if (pile.deviceName!!.contains(name, true)) {
                res.add(pile)
            }
        }
        view.showBluetoothPiles(res)
    }

    private fun bindPin(blueId: String?, mac: String?) {
        val request = BleSiteAddBlePinRequest()
        request.blueId = blueId
        request.mac = mac
        request.blueSpotGuid = bleSiteGuid
        // The callback gets this presenter, and only its success path is handled here.
        request.buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {
            override fun onSuccess(response: EmptyApiResponse) {
                view.hideLoading()
                view.showMessage(getStringById(R.string.msg_ble_pin_bind_success))
                view.finish()
            }
        }).execute()
    }

    override fun refreshBluetoothPile() {
        // Passes the same site guid to the scan screen, then closes this screen.
        BluetoothPileScanActivity.start(context, 2, bleSiteGuid)
        view.finish()
    }

}

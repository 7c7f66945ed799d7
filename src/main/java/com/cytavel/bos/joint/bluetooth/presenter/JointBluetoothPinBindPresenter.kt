/*
 * Declares the contract for binding Bluetooth piles to an area: the presenter reads intent data,
 * binds or unbinds one pile, or opens a scanner, and the view only shows the pile list.
 */
package com.cytavel.bos.joint.bluetooth.presenter

import android.content.Intent
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.bluetooth.model.JointBluetoothPile

interface JointBluetoothPinBindPresenter : PresenterLifecycle {
    fun loadIntentData(intent: Intent)
    fun bindPile(pile: JointBluetoothPile)
    fun unbindPile(pile: JointBluetoothPile)
    fun openPileScanner()
    interface JointBluetoothPinBindView: JointCallbacks {
        fun showPileList(bleDeviceList: List<JointBluetoothPile>)
    }
}

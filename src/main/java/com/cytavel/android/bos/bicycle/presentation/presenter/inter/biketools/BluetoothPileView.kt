/*
 * Declares the Bluetooth pile contract on ActivityResultHandler, with a nested list view that
 * receives pile lists. The outer side exposes refreshing, showing a single pile or a message
 * string, and taking an Intent.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.biketools

import android.content.Intent
import com.cytavel.android.bos.bicycle.business.common.presenter.view.CommonInterfaceView
import com.cytavel.android.bos.bicycle.model.entity.biketools.BluetoothPile
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingView

interface BluetoothPileView : ActivityResultHandler {

    /**
     * Uses the dialog-package ActivityView and LoadingView, not the comopent ones used by the
     * maintenance views.
     */
    interface BluetoothPileListView : CommonInterfaceView, ActivityView, LoadingView {

        fun showBluetoothPiles(bluetoothPiles: List<BluetoothPile>)
    }

    fun refreshBluetoothPile()

    /**
     * Takes a ready-made Android Intent from the caller rather than building one from parameters.
     */
    fun startIntent(intent: Intent)

    fun showBluetoothPile(bluetoothPile: BluetoothPile)

    fun showPileMessage(message: String)
}

/*
 * Picks a Bluetooth pile presenter by a numeric action code and hands the caller's context and
 * list view to the chosen implementation.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.factory

import android.content.Context
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.biketools.BluetoothPileListPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.BluetoothPinBindPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.biketools.BluetoothPileView

class BluetoothPresenterFactory {

    companion object {

        /**
         * Any code other than 1 or 2 throws IllegalArgumentException, so callers must pass a known
         * code; both presenters get the same context and view.
         */
        fun createPresenter(context: Context, view: BluetoothPileView.BluetoothPileListView, actionCode: Int): BluetoothPileView {

            // 1: pile list, 2: pin binding
            return when (actionCode) {
                1 -> BluetoothPileListPresenterImpl(context, view)
                2 -> BluetoothPinBindPresenterImpl(context, view)
                else -> throw IllegalArgumentException("Action code is not found!!")
            }
        }
    }
}

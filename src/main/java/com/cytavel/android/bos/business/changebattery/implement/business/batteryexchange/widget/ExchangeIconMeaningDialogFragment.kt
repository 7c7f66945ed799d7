/*
 * Shows a dialog with only a static layout, holding no state and no click handling. The companion
 * show() is the entry point.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget

import android.support.v4.app.FragmentActivity
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment

class ExchangeIconMeaningDialogFragment : BaseDialogFragment() {
    override fun getContentView() = R.layout.business_changebattery_dialog_first_exchange_tips

    override fun init(rootView: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun show(activity: FragmentActivity) {
            // Each call adds a new instance under the same tag without checking for one already
            // shown. commit() runs asynchronously and cannot be used after the activity has saved
            // its state.
            activity.supportFragmentManager.beginTransaction().add(ExchangeIconMeaningDialogFragment(), "ExchangeIconMeaningDialogFragment").commit()
        }
    }
}

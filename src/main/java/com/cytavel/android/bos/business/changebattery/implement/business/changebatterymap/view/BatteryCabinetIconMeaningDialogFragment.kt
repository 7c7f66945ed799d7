/*
 * Shows a fixed dialog whose layout explains the cabinet icons. It takes no arguments and loads no
 * data. `show()` just adds a new instance by tag through a fragment transaction.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view

import android.support.v4.app.FragmentActivity
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment
import com.tencent.matrix.trace.core.AppMethodBeat

class BatteryCabinetIconMeaningDialogFragment : BaseDialogFragment() {

    override fun getContentView(): Int {
        return R.layout.business_changebattery_layout_battery_cabinet_icon_meaning
    }

    override fun init(view: View?) {
    }

    override fun onDestroyView() {
        AppMethodBeat.i(114530);
        super.onDestroyView()
        AppMethodBeat.o(114530);
    }

    companion object {

        /**
         * Public, unlike the details dialog's tag, so code outside this class can look the
         * instance up by this tag.
         */
        const val TAG = "BatteryCabinetIconMeaningDialogFragment"

        fun show(activity: FragmentActivity) {
            AppMethodBeat.i(114526);
            val dialogFragment = BatteryCabinetIconMeaningDialogFragment()
            activity.supportFragmentManager.beginTransaction()
                    .add(dialogFragment, TAG).commit()
            AppMethodBeat.o(114526);
        }
    }
}

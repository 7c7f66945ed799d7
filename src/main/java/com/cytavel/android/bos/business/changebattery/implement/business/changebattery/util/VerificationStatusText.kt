/*
 * Turns a verification status number into its localized label via ResourceUtils, inside
 * AppMethodBeat trace calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

object VerificationStatusText {
    fun getVerificationText(verificationStatus: Int): String {
        AppMethodBeat.i(113631);
        // Statuses 1 to 4 map to string resources; 0 and any other value give an empty string, so
        // an unknown status looks the same as a blank label.
        val text = when(verificationStatus){
            1->ResourceUtils.getString(R.string.change_battery_to_waiting)
            2->ResourceUtils.getString(R.string.change_battery_to_verification)
            3->ResourceUtils.getString(R.string.change_battery_verification_success)
            4->ResourceUtils.getString(R.string.change_battery_verification_failed)
            else->""
        }
        AppMethodBeat.o(113631);
        return text
    }
}

/*
 * Builds a device key by joining the values from DeviceUtils.getMacAddress and SystemUtils.getImei
 * with "#". @JvmStatic lets Java code call getDeviceKey as a static method.
 */
package com.cytavel.android.bos.bicycle.helper

import android.content.Context
import com.talrelia.ckubt.utils.SystemUtils
import com.cytavel.android.bos.publicbundle.util.DeviceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class DeviceKey {

    companion object Provider {

        @JvmStatic
        fun getDeviceKey(context: Context): String {
            AppMethodBeat.i(99171);
            var str = (DeviceUtils.getMacAddress(context) + "#" + SystemUtils.getImei(context))
            AppMethodBeat.o(99171);
            return str
        }
    }
}

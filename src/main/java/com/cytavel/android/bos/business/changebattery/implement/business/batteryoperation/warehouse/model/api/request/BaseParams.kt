/*
 * Reads the Int stored under userRolePosition once, at construction, or -1 when it is absent; a
 * request that is already built keeps that role value even if the preferences change later.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.tencent.matrix.trace.core.AppMethodBeat

open class BaseParams(context: Context) {
    var userType: Int

    init {
        AppMethodBeat.i(112900)
        userType = PreferencesHelper.getPreferences(context).getInt("userRolePosition", -1)
        AppMethodBeat.o(112900)
    }
}

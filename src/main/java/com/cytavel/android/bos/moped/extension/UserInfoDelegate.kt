/*
 * Property delegate that reads UserInfo from the app component's user database accessor on every
 * access, so a delegated property never caches the value between reads.
 */
package com.cytavel.android.bos.moped.extension

import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.moped.application.MopedApp
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.reflect.KProperty

/**
 * [UserInfoDelegate] 简化 [UserInfo] 的获取
 */

class UserInfoDelegate {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): UserInfo {
        AppMethodBeat.i(58372);
        val component = MopedApp.component()
        val userDBAccessor = component.userDBAccessor
        val userInfo = userDBAccessor.userInfo
        AppMethodBeat.o(58372);
        return userInfo

    }
}

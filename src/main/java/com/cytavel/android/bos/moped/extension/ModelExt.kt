/*
 * Extensions on nullable lists and UserInfo that forward to shared utilities, each call wrapped in
 * trace markers.
 */
package com.cytavel.android.bos.moped.extension

import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.moped.helpers.UserRoleChecker
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.tencent.matrix.trace.core.AppMethodBeat

fun List<*>?.isCollectionEmpty(): Boolean {
    AppMethodBeat.i(58356);
    // The receiver may be null and is passed through unchanged to CollectionUtils.isEmpty.
    val result = CollectionUtils.isEmpty(this)
    AppMethodBeat.o(58356);
    return result
}

fun UserInfo.hasAnyRole(vararg args: Int): Boolean {
    AppMethodBeat.i(58357);
    // The vararg IntArray is boxed into an Array<Int> and spread into the role checker.
    val result = UserRoleChecker.hasMaintRole(this, *args.toTypedArray())
    AppMethodBeat.o(58357);
    return result
}

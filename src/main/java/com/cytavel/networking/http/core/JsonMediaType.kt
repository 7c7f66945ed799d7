/*
 * Builds the shared JSON media type, with UTF-8 charset, once at file initialization.
 */
package com.cytavel.networking.http.core

import com.tencent.matrix.trace.core.AppMethodBeat
import okhttp3.MediaType

val jsonType : MediaType = run {
    AppMethodBeat.i(60641)
    val type = MediaType.get("application/json; charset=UTF-8")
    AppMethodBeat.o(60641)
    type
}

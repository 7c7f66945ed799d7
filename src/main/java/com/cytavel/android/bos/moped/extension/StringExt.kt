/*
 * Cuts a nullable string to len characters and appends "...", returning "" for null; "abcdef" with
 * len 3 gives "abc...".
 */
package com.cytavel.android.bos.moped.extension

import com.tencent.matrix.trace.core.AppMethodBeat

fun String?.ellipsize(len: Int): String {
    AppMethodBeat.i(58371);
    if (this == null) {
        AppMethodBeat.o(58371);
        return ""
    } else {
        AppMethodBeat.o(58371);
        return if (length >= len) {
            substring(0, len) + "..."
        } else this
    }
}

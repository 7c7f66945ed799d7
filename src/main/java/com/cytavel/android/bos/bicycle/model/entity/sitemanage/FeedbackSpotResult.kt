/*
 * Holds a nullable list of FeedbackSpotItem and a nullable unAuditCount that starts at zero.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage

import com.tencent.matrix.trace.core.AppMethodBeat

class FeedbackSpotResult {

    init {
        AppMethodBeat.i(99373)

        AppMethodBeat.o(99373)
    }

    var list: MutableList<FeedbackSpotItem>? = null

    var unAuditCount: Int? = 0
}

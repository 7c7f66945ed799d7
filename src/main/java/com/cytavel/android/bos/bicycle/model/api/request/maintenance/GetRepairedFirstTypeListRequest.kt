/*
 * Keeps the first-level repair type action name as a mutable field instead of an annotation.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance

import com.tencent.matrix.trace.core.AppMethodBeat

class GetRepairedFirstTypeListRequest {

    var action = "maint.maintenance.typeList"
        set(value) {
            // Paired i/o calls with one id bracket the assignment for method tracing.
            AppMethodBeat.i(99209)
            field = value
            AppMethodBeat.o(99209)
        }

}

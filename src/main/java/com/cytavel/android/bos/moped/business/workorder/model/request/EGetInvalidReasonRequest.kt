/*
 * Request body for maint.newWork.checkInvalidReasonList; smallWorkType is 0 unless set.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.newWork.checkInvalidReasonList")
class EGetInvalidReasonRequest {
    var smallWorkType : Int = 0
}

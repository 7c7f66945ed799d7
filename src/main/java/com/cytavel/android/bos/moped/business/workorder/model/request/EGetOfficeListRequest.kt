package com.cytavel.android.bos.moped.business.workorder.model.request

import com.cytavel.networking.http.core.ActionValue

/** Asks for the offices a work order list can be filtered by (no parameters). */
@ActionValue("maint.newWork.getOfficeList")
class EGetOfficeListRequest

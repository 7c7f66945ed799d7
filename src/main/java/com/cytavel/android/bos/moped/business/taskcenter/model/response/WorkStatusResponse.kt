/*
 * Specializes BaseApiResponse so that its data payload is typed as a WorkStatusBean, and adds no
 * members of its own.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.response

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.WorkStatusBean
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

class WorkStatusResponse : BaseApiResponse<WorkStatusBean>()

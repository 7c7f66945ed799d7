/*
 * Specializes BaseApiResponse so that its data payload is typed as a NewMyManagerTaskBean, and
 * adds no members of its own.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.response

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.NewMyManagerTaskBean
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

class NewMyManagerTaskResponse : BaseApiResponse<NewMyManagerTaskBean>()

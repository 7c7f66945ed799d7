/*
 * Sets BaseApiResponse's type parameter to ApplyBeanData and adds no members of its own.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ApplyBeanData
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

class BosTaskFlowListResponse : BaseApiResponse<ApplyBeanData>()

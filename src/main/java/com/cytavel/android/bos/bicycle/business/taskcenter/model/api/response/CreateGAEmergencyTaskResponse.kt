package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.CreateGAEmergencyTaskResult
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

/** 生成应急任务返回数据 */
class CreateGAEmergencyTaskResponse : BaseApiResponse<CreateGAEmergencyTaskResult>()

/*
 * Binds BaseApiResponse to TaskFinishCustomOpts, typing the payload of the task finish options.
 */
package com.cytavel.android.bos.bicycle.model.entity

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class TaskFinishCustomOptsResponse : BaseApiResponse<TaskFinishCustomOpts>()

/*
 * Typed reply for the pulled-battery task list. The generic base response carries a
 * PullEleTaskListBean as its payload, and this class adds no members of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.bean.PullEleTaskListBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

public class PullEleTaskListResponse : BusinessChangeBatteryBaseApiResponse<PullEleTaskListBean>()

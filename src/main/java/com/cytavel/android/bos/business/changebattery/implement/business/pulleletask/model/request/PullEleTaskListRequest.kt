/*
 * Describes the paged list request for "maint.evBattery.pullBatteryList". Its reply is parsed as a
 * PullEleTaskListResponse, which holds a PullEleTaskListBean.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.response.PullEleTaskListResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

public class PullEleTaskListRequest : BusinessChangeBatteryBaseApiRequest<PullEleTaskListResponse>("maint.evBattery.pullBatteryList") {

    /**
     * Both paging fields start at 0, so the caller must set them to ask for a real page.
     */
    var pageIndex: Int = 0
    var pageSize: Int = 0
    var userGuid: String? = null
    /**
     * Defaults to 0 when the caller does not set it.
     */
    var type: Int = 0

    /**
     * Must match the PullEleTaskListResponse type argument, or the reply is parsed into the wrong
     * class.
     */
    public override fun getResponseClazz(): Class<PullEleTaskListResponse> {
        return PullEleTaskListResponse::class.java
    }
}

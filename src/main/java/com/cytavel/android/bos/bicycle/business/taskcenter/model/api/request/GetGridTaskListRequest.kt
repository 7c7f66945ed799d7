package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetGridTaskListResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class GetGridTaskListRequest : BaseApiRequest<GetGridTaskListResponse>("taskCenter.bos.findTaskListByGridGroup") {
    /*参数	描述 类型
startDateStr	开始时间	String
endDateStr	结束时间	String
gridGuids    网格组            Array<String>
cityGuid	城市	String
taskType	任务类别	String
pageIndex    第几页
pageSize    页容量
queryGridGapFlag    是否查询网格空缺的标志    boolean*/
    var startDateStr: String? = null
    var endDateStr: String? = null
    /**
     * An array, not a list, of grid guids; null when unset.
     */
    var gridGuids: Array<String>? = null
    var cityGuid: String? = null
    var taskType: String? = null
    /**
     * pageIndex and pageSize both start at 0, so set both to request a real page.
     */
    var pageIndex: Int = 0
    var pageSize: Int = 0
    /**
     * Defaults to true, so grid gaps are queried unless a caller clears it.
     */
    var queryGridGapFlag: Boolean = true

    override fun getResponseClazz() = GetGridTaskListResponse::class.java
}

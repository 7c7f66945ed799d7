package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.model.entity.ImageItem

/**
 * 接口参数
 * taskGuid String 工单编号
 * handleType String 处理类型
 * taskCode String	任务编号
 * remark String	GA处理备注
 * handleAddress String	处理地址
 * handleLat Double	处理地址纬度
 * handleLng Double	处理地址经度
 */
class GaTaskFinishTaskRequest : FinishTaskRequest() {
    /**
     * Adds to the inherited finishTask fields; handleLat starts at 0.0 from the parent init.
     */
    var handleType: String? = null
    var remark: String? = null
    var files: List<ImageItem>? = null
}

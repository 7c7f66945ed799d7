package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * source defaults to 5, operator entry; the other fields stay null unless the caller sets them.
 */
@Empty
data class OrderMainVo(
    var source: Int = 5,//单据来源 1 PC新增，2 PC编辑，3 PC复制，4 调拨，5 运营员录入，6 自动生成
    var whSn: String? = null,//库房code
    var relatedSn: String? = null,//关联单号
    var depotAddress: String? = null,//库房地址
    var whName: String? = null,//库房名称
    var remark: String? = null,//工作人员备注
    var orderNo: String? = null      //外部单号
)

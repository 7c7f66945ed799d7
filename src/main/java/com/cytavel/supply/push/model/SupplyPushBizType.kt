/*
 * Integer biz ids that appear in SupplyPushMsgContent.biz and serve as keys in
 * BizPushHandlerRegistry.
 */
package com.cytavel.supply.push.model

import android.support.annotation.Keep

/**
 * 推送业务类型
 */
@Keep
object SupplyPushBizType {
    const val PUT_LOAD = 30000

    // 仓库盘货
    const val WAREHOUSE_STOCKTAKING = 30001
}

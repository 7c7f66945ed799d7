package com.cytavel.supply.mainlogistics.model.event

import android.support.annotation.Keep

/**
 *desc:刷新车详情放弃领取状态event
 **/
@Keep
class BikeDetailAbandonTakeEvent {
    /**
     * 是否需要更新
     */
    var needUpdate = false
}

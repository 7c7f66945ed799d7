package com.cytavel.supply.mainlogistics.model.event

import android.support.annotation.Keep

/**
 *desc:刷新添加放入破损车列表event
 **/
@Keep
class AddBreakBikeEvent {
    /**
     * 是否需要更新
     */
    var needUpdate = false
}

/*
 * Event type with one mutable flag, false unless its creator sets it.
 */
package com.cytavel.supply.mainlogistics.model.event

import android.support.annotation.Keep

@Keep
class ScanEvent {
    /**
     * 是否需要更新
     */
    var needUpdate = false
}

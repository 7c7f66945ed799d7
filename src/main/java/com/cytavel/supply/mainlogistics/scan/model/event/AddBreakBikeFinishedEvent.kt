/*
 * Event object whose success flag is false until a caller sets it.
 */
package com.cytavel.supply.mainlogistics.scan.model.event

import android.support.annotation.Keep

@Keep
class AddBreakBikeFinishedEvent {
    var success = false
}

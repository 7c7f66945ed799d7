/*
 * Carries one scanned code string, which stays null until a sender fills it in.
 */
package com.cytavel.android.bos.warehouse.home.model.event

import android.support.annotation.Keep

@Keep
class ScanEvent {
    var code: String? = null
}

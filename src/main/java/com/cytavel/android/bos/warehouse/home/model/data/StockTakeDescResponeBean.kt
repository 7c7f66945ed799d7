/*
 * Response holder with one nullable string, materialCountDesc, kept by @Keep.
 */
package com.cytavel.android.bos.warehouse.home.model.data

import android.support.annotation.Keep

@Keep
class StockTakeDescResponeBean {
    var materialCountDesc: String? = null
}

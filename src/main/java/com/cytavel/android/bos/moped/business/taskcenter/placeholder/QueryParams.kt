/*
 * Holds mutable query options; every field but enabled starts null, and enabled starts true.
 */
package com.cytavel.android.bos.moped.business.taskcenter.placeholder

class QueryParams {

    var enabled: Boolean = true

    var keyword: String? = null

    var orderBy: String? = null

    var pageSize: Int? = null

    var status: Int? = null

    var type: Int? = null

}

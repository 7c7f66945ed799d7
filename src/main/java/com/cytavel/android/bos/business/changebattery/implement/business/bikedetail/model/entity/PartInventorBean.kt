/*
 * Groups a list of item entries under one first-level and second-level category pair, read from
 * JSON by Jackson with unknown keys ignored.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * @className PartInventorBean
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PartInventorBean {
    var firstCategory: Int = 0
    var firstCategoryName: String? = null
    var secondCategory: Int = 0
    var secondCategoryName: String? = null

    /**
     * Null rather than empty when the JSON has no such key, so check it before iterating.
     */
    var materialsList: List<PartInventorItemBean>? = null

}

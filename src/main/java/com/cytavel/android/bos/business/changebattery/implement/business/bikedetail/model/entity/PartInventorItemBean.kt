/*
 * Describes one material entry for Jackson to fill, dropping unknown keys: its own copy of both
 * category codes and names, an id, guid, name, standard, unit and image list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * @className PartInventorItemBean
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PartInventorItemBean {
    var firstCategory:Int = 0
    var firstCategoryName:String? = null
    var guid:String? = null
    /**
     * Falls back to 0 when absent, like both category codes.
     */
    var materialsId:Int = 0
    var materialsName:String? = null
    var materialsStandard:String? = null
    var materialsUnit:String? = null
    var secondCategory:Int = 0
    var secondCategoryName:String? = null
    /**
     * Null when the key is missing, which is a different case from an empty image list.
     */
    var materialsImages:List<String>? = null
}

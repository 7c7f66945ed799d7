/*
 * Wraps a nullable list of stock goods; Jackson mapping ignores unknown JSON fields.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class StockCoreList(
        var accessoryInfoList: List<StockGood>? = null

)

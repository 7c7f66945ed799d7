/*
 * Paged query for area tags matching a label name across several cities, with pageIndex and
 * pageSize choosing the page.
 */
package com.cytavel.android.bos.bicycle.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.getAreaTagsByCondition")
data class QuerySiteTagRequest(
        val cityGuids:List<String>,
        val labelName:String,
        val pageIndex:Int,
        val pageSize:Int)

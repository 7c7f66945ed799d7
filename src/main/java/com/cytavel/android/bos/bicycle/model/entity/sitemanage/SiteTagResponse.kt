/*
 * Holds SiteTag results with record and page counts, both defaulting to zero.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage

data class SiteTagResponse(
    val recordsCount: Int = 0,
    val pageCount: Int = 0,
    val data: List<SiteTag>? = null
)

/*
 * Response telling whether service areas and parking are allowed, with optional lists of each;
 * either list may be null.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.response

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class AllowTypeRule(
    var allowServiceArea: Boolean,//0:禁止，1：允许
    var allowParking: Boolean,
    val serviceAreaList: List<OperationArea>?,
    val parkingList: List<Station>?
)

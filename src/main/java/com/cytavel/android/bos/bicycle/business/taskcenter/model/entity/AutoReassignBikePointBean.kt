/*
 * Holds a longitude and latitude pair, each null until set.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

data class AutoReassignBikePointBean(
    var lng: Double? = null,
    var lat: Double? = null
)

/*
 * Wraps a nullable list of depot records that defaults to null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

data class RepositoryInfoEntityList (
    var depotList: List<RepositoryInfoEntity>? = null
)

/*
 * Query for delivery spots by name within one city; both fields are non-null.
 */
package com.cytavel.android.bos.bicycle.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.location.getDeliverySpots")
data class QueryDeliverySpotsRequest(
        val searchName:String,
        val cityGuid:String)

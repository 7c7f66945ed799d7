/*
 * Describes a bike's last order: endpoints, times, costs and two separate route lists.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class LastOrderInfo : Serializable {
	/**
	 * Coordinates default to 0.0, so an absent value reads as the point (0, 0).
	 */
	var endPointLat : Double = 0.toDouble()
	var endPointLng : Double = 0.toDouble()
	var startPointLng : Double = 0.toDouble()
	var startPointLat : Double = 0.toDouble()

	var realName : String? = null
	var orderGuid : String? = null
	var mobilePhone : String? = null
	/**
	 * Times default to 0L when absent.
	 */
	var endTime : Long = 0L
	var startTime : Long = 0L
	var createTime : Long = 0L
	var rideCost : Double = 0.toDouble()
	var scheduleCost : Double = 0.toDouble()
	/**
	 * Both lists stay null when absent. This one holds PosLatLng points, while path holds
	 * LastPosition records with time and status.
	 */
	var bikePath : List<PosLatLng>? = null
	var accountTypeName : String? = null
	var lat: Double = 0.0
	var lng: Double = 0.0
	var path: ArrayList<LastPosition>? = null
}

/*
 * Holds one audit site record parsed from JSON: identifiers, a centre coordinate, several polygons
 * as point lists, status codes, images and names. Every property is mutable and has a default, so
 * Kotlin emits a no-argument constructor for Jackson to fill through setters.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.model.entity

import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import java.io.Serializable
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Unknown JSON keys are skipped instead of failing parsing. Java serialization of an instance
 * works only if the PosLatLng and ImageItem values it holds are serializable too.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AuditSiteItem(var guid: String? = "", var cityGuid: String? = "", var lat: Double = 0.0, var lng: Double = 0.0, var controlPersonId: String? = "", var controlPersonName: String? = "", var forbidAreaType: Int = 0, var areaName: String? = "", var forbidParkingArea: List<PosLatLng>? = ArrayList(), var realForbidParkingArea: List<PosLatLng>? = ArrayList(), var serviceAreaGravity: PosLatLng? = null, var realServiceAreaGravity: PosLatLng? = null, var areaStatus: Int = 0, var images: List<ImageItem>? = ArrayList(), var serviceAreaGuid: String? = "", var serviceAreaName: String? = "", var mark: String? = "", var cityCode: String? = null, var normParkingAreaGuid: String? = null, var normParkingAreaName: String? = null, var locationName: String? = null, var multiPorint: List<PosLatLng>? = ArrayList(), var canParkingArea: List<PosLatLng>? = ArrayList(), var locationType: String? = null, var areaType: Int = 0, var areas: List<PosLatLng>? = ArrayList(), var realAreas: List<PosLatLng>? = ArrayList()) : Serializable

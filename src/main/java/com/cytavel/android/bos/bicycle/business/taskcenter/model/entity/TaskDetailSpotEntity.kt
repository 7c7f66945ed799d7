/*
 * Mutable holder for one spot's location, contact text, images, bike counts and processing status;
 * every field has a default, so it can be built without arguments.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng

/**
 * Only spotGuid is a constructor property, so equals and hashCode compare it alone, and copy()
 * resets every body field to its default.
 */
data class TaskDetailSpotEntity(
    var spotGuid: String? = null
) {
    var spotName: String? = null
    /**
     * Declared val, so Kotlin code cannot reassign it; the same holds for deliveryAreaName.
     */
    val processUrl: String? = ""
    var address: String? = null
    var contactName: String = ""
    var contactPhone: String = ""
    var remark: String = ""
    var shapeType: Int? = null
    var lat: Double = 0.0
    var lng: Double = 0.0
    var radius: Int = 0
    var polygonTrans: List<PosLatLng>? = null
    var files: List<ImageItem>? = null
    val deliveryAreaName: String? = ""
    var treadCount: Int = 0
    var pendingNum: Int = 0
    var unTreatedCount: Int = 0
    var processStatus: Int? = null
    var processStatusDesc: String? = null
    var fetchTime: Long = 0
    var timeLimitToString: String? = null
    var notNeedHandleNum: Int = 0
    var parkBikeCount: Int = 0
    var launchBikeCount: Int = 0
    var bikeCount: Int? = null
    var predictBikeCount: Int = 0
}

/*
 * Pairs an AMap Polygon with a PlanArea in one value, and equality compares both.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry

import com.amap.api.maps.model.Polygon
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class PolygonItem(val polygon: Polygon, val area: PlanArea)

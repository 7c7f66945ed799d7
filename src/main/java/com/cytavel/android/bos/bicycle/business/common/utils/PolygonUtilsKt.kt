/*
 * Moves the vertices of a closed PosLatLng polygon by an offset and tells its winding order, using
 * prevIndex and nextIndex so the last vertex joins back to the first. offsetPolygon turns edges
 * into unit directions and then shifts each vertex along the difference of its two neighbouring
 * directions.
 */
package com.cytavel.android.bos.bicycle.business.common.utils

import com.cytavel.android.bos.bicycle.business.sitemanager.march.add
import com.cytavel.android.bos.bicycle.business.sitemanager.march.cross
import com.cytavel.android.bos.bicycle.business.sitemanager.march.dot
import com.cytavel.android.bos.bicycle.business.sitemanager.march.scale
import com.cytavel.android.bos.bicycle.business.sitemanager.march.subtract
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.math.sqrt

fun offsetPolygon(list: List<PosLatLng>, offset: Double): List<PosLatLng> {
    AppMethodBeat.i(96468);
    // Each edge vector runs from the following vertex back to the current one. An empty list gives
    // an empty result.
    val linePos = list.mapIndexed { index, posLatLng -> posLatLng.subtract(list[nextIndex(index, list.size)]) }
    val direction = linePos.map { it.scale(1.0 / sqrt(it.dot(it))) }
    val result = direction.mapIndexed { index, posLatLng ->
        val prevData = direction[prevIndex(index, direction.size)]
        val crossData = prevData.cross(posLatLng)
        // When the two neighbouring directions give a cross value of 0.0, the raw offset is used
        // instead of dividing by zero.
        val laneData = if (crossData == 0.0) offset else offset / crossData
        val laneVector = posLatLng.subtract(prevData).scale(laneData)
        list[index].add(laneVector)
    }
    AppMethodBeat.o(96468);
    return result
}

/**
 * Wraps at both ends: with size 4, prevIndex(0, 4) is 3 and nextIndex(3, 4) is 0.
 */
fun prevIndex(index: Int, size: Int) = if (index == 0) size - 1 else index - 1

fun nextIndex(index: Int, size: Int) = if ((index + 1) >= size) 0 else index + 1

/**
 * 获取多边形顶点序
 * 顺时针 : true
 * 逆时针 : false
 */
fun isClockwise(vertices: List<PosLatLng>): Boolean {
    AppMethodBeat.i(96469);
    // For (0,0),(0,1),(1,1),(1,0) as lat,lng the terms are 0, 2, 0 and 0, so the sum is 2 and the
    // result is true. A sum of 0 gives false.
    val sum = vertices.indices.sumByDouble {
        (vertices[(it + 1) % vertices.size].lat - vertices[it].lat) * (vertices[(it + 1) % vertices.size].lng + vertices[it].lng)
    }
    val isClockwise = sum > 0
    AppMethodBeat.o(96469);
    return isClockwise;
}

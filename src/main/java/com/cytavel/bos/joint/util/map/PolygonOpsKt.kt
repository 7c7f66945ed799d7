package com.cytavel.bos.joint.util.map

import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng

/**
 * 多边形工具类
 */
fun nextIndex(index: Int, size: Int) = if (index + 1 >= size) 0 else index + 1

/**
 * Index 0 wraps to size - 1.
 */
fun previousIndex(index: Int, size: Int) = if (index == 0) size - 1 else index - 1

fun offsetPolygon(list: List<PosLatLng>, offset: Double): List<PosLatLng> {
    // Edge i runs from vertex i+1 to vertex i, and the last edge wraps to the first vertex.
    // Consecutive vertices must differ, or the length below is zero.
    var polyline = list.mapIndexed { index, v1 -> v1.subtract(list[nextIndex(index, list.size)]) }
    val normals = polyline.map { v ->
        val l = Math.sqrt(v.dot(v)) // length
        v.scale(1.0 / l)
    }

// The offset vertex of an angle is on the intersection of the two offset segments.
    polyline = normals.mapIndexed { index, n1 ->
        val n0 = normals[previousIndex(index, normals.size)]
        // For unit vectors this is the sine of the turn. Parallel edges give 0, and the offset is
        // then used unscaled to avoid dividing by zero.
        val divisor = n0.cross(n1)
        val s = if (divisor == 0.0) offset else offset / divisor
        list[index].add(n1.subtract(n0).scale(s))
    }
    return polyline
}


fun isClockwise(vertices: List<PosLatLng>): Boolean {
    var a = 0.0 // edge sum whose sign gives the orientation

    for (i in vertices.indices) {
        val A = vertices[i]
        val B = vertices[(i + 1) % vertices.size]
        // With fewer than three vertices, or collinear ones, the sum is 0 and the result is false.
        a += (B.lat - A.lat) * (B.lng + A.lng)
    }
    return a > 0.0
}

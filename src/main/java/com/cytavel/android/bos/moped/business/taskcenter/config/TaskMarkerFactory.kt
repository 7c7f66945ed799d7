/*
 * Builds the map cover layers for the task map: a recommended-point layer, a task layer and a
 * find-bike layer. Each layer is a `MapCoverLayer` whose callback takes the bound model and its
 * `TitledMarker`. The callback places the marker from the model's coordinates and attaches the
 * model as the marker's object. It then sets the icon from a freshly inflated view. All three
 * layers share one pattern: they read a per-index Boolean from `layer.status`, store its negation
 * and draw with the value read, so selection alternates on each render of the same index.
 */
@file:JvmName("TaskMarkerFactory")

package com.cytavel.android.bos.moped.business.taskcenter.config

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RecommendPoints
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskInfos
import com.cytavel.android.bos.moped.business.taskcenter.widget.RoadSearchFindBikeIconView
import com.cytavel.android.bos.moped.business.taskcenter.widget.RoadSearchScheduleInMarkSiteView
import com.cytavel.android.bos.moped.business.taskcenter.widget.RoadSearchScheduleOutMarkSiteView
import com.cytavel.android.bos.moped.business.taskcenter.widget.RoadSearchScheduleOutPointView
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker
import com.cytavel.android.bos.moped.component.map.lib.MapCoverLayer
import com.cytavel.mapbundle.cover.model.GeoPoint

/*
 * 工单地图 marker factory
 */

/**
 * 推荐点 marker layer
 */
fun recommendPointsMarker(context: Context): MapCoverLayer {
    // A missing position falls back to latitude and longitude 0.0 rather than skipping the marker.
    return MapCoverLayer(TitledMarker::class.java) { model, aMap, index, layer ->
        val recommendPoints = model.get<RecommendPoints>(RecommendPoints::class.java)
        val titledMarker = model.get() as TitledMarker
        val view = RoadSearchScheduleOutMarkSiteView(context)
        view.bindData(recommendPoints.num.toLong(), recommendPoints.index)
        val geoPoint = GeoPoint()
        geoPoint.lat = recommendPoints.position?.lat ?: 0.0
        geoPoint.lng = recommendPoints.position?.lng ?: 0.0
        titledMarker.setPosition(arrayOf(geoPoint))
        titledMarker.setObject(recommendPoints)

        // An absent entry counts as false, so the first render of index 4 draws unselected and
        // stores true. The next render draws selected and stores false again.
        val status = (layer.status[index] ?: false) as Boolean
        layer.status[index] = !status
        // The selected state is set before `fromView` snapshots the view, so it must precede the
        // icon call.
        view.isSelected = status

        titledMarker.setIcon(
            (BitmapDescriptorFactory.fromView(view))
        )
    }
}

/**
 * 工单 marker layer
 */
fun taskInfoMarker(context: Context): MapCoverLayer {
    // The icon comes from `createTaskMarkerIcon`, so only task types handled there get a new icon.
    return MapCoverLayer(TitledMarker::class.java) { model, aMap, index, layer ->
        val info = model.get<TaskInfos>(TaskInfos::class.java)
        val titledMarker = model.get() as TitledMarker

        val geoPoint = GeoPoint()
        geoPoint.lat = info.taskPos?.lat ?: 0.0
        geoPoint.lng = info.taskPos?.lng ?: 0.0
        titledMarker.setPosition(arrayOf(geoPoint))
        titledMarker.setObject(info)
        // Uses the same toggle as the recommended-point layer: the previous value drives selection
        // and its negation is written back for the next render.
        val status = (layer.status[index] ?: false) as Boolean
        layer.status[index] = !status
        // For task types that `createTaskMarkerIcon` maps to null, `setIcon` is skipped and the
        // marker keeps whatever icon it already had.
        createTaskMarkerIcon(context, status, info)?.let {
            titledMarker.setIcon(it)
        }
    }
}

/**
 * 找车 marker layer
 */
fun findBikeMarker(context: Context): MapCoverLayer {
    return MapCoverLayer(TitledMarker::class.java) { model, aMap, index, layer ->
        val info = model.get<TaskInfos>(TaskInfos::class.java)
        val titledMarker = model.get() as TitledMarker
        val view = RoadSearchFindBikeIconView(context)
        // Lower indices stack higher: index 0 gives z-index 18 and index 3 gives 15.
        titledMarker.setZIndex(18 - info.index)
        val geoPoint = GeoPoint()
        geoPoint.lat = info.taskPos?.lat ?: 0.0
        geoPoint.lng = info.taskPos?.lng ?: 0.0
        titledMarker.setPosition(arrayOf(geoPoint))
        titledMarker.setObject(info)
        val status = (layer.status[index] ?: false) as Boolean
        layer.status[index] = !status
        // The view gets the toggled status, the task type and the index before it is rendered into
        // a bitmap.
        view.setData(status, info.taskType, info.index)
        BitmapDescriptorFactory.fromView(view)?.let {
            titledMarker.setIcon(it)
        }
    }
}

/**
 * 按工单类型生成 marker 图标，其他类型返回 null
 */
fun createTaskMarkerIcon(
    context: Context,
    status: Boolean,
    taskInfo: TaskInfos
): BitmapDescriptor? {
    // Two view kinds are chosen by type code. Both are bound with success count, dispatch count
    // and index, and both get the selection state before being snapshotted.
    return when (taskInfo.taskType) {
        2, 10 -> {
            val view = RoadSearchScheduleInMarkSiteView(context, Color.WHITE)
            view.bindData(taskInfo.successNumber, taskInfo.dispatchNumber, taskInfo.index)
            view.updateSelectedState(status)
            BitmapDescriptorFactory.fromView(view)
        }
        16, 20, 9, 11, 22, 23 -> {
            val view = RoadSearchScheduleOutPointView(context)
            view.bindData(taskInfo.successNumber, taskInfo.dispatchNumber, taskInfo.index)
            view.updateSelectedState(status)
            BitmapDescriptorFactory.fromView(view)
        }
        else -> {
            null
        }
    }
}

/*
 * Renders the task-detail section for a must-put-bike-point task. createView inflates the
 * section's layout, and bindData fills it from a TaskMustPutBikePointBean: the put address, the
 * put result and a result row that opens MustPutPointBikeListActivity for the task. A navigation
 * link starts AMap navigation from the device's current location to the point's coordinates. Each
 * method's AppMethodBeat.i call is paired with an AppMethodBeat.o call that runs before it
 * returns.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.MustPutPointBikeListActivity
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.mapbundle.LocationManager
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskMustPutBikePointView : AbstractTaskDetailItemView {

    constructor(context: Context, presenter: TaskDetailView) : super(context, presenter)

    override fun createView(): View {
        AppMethodBeat.i(98628)
        var inflater = LayoutInflater.from(context)
        // The layout is inflated with attachToRoot false, so the returned view is not yet added to
        // this container. The apply block lets the closing trace call run before the value is
        // returned.
        return inflater.inflate(
            R.layout.business_bicycle_view_task_detail_must_put_bike_point,
            this,
            false
        ).apply {
            AppMethodBeat.o(98628)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(item: TaskDetailItem) {
        AppMethodBeat.i(98629)
        super.bindData(item)
        (item as? TaskMustPutBikePointBean)?.apply {
            findViewById<ConstraintLayout>(R.id.layoutPutResult).visibility = if (showPutResult) View.VISIBLE else View.GONE
            // The listener is set even while the row is GONE. It simply cannot be tapped until
            // showPutResult makes it visible.
            findViewById<ConstraintLayout>(R.id.layoutPutResult).setOnClickListener {
                AppMethodBeat.i(98627)
                ClickTracker.trackClick(it)
                // With a null taskGuide the click is still tracked, but nothing opens.
                taskGuide?.let { taskGuide ->
                    MustPutPointBikeListActivity.start(it.context, taskGuide)
                }
                AppMethodBeat.o(98627)
            }
            findViewById<TextView>(R.id.tvPutAddress).text = address
            findViewById<TextView>(R.id.tvPutResult).text = putResult
            // Navigation is only offered when the target point has coordinates
            findViewById<TextView>(R.id.tvNavigation).visibility = if(lat == 0.0 || lng == 0.0) View.GONE else View.VISIBLE
            // Both coordinates must be non-zero to show the link, so a point at lat 0.0, lng 113.5
            // still hides it.
            findViewById<TextView>(R.id.tvNavigation).setOnClickListener {
                AppMethodBeat.i(98626)
                ClickTracker.trackClick(it)
                // The start position is read when the link is tapped, not at bind time, so it
                // reflects the latest location LocationManager holds.
                val fromLatLng = LocationManager.getInstance().latLng
                AMapNaviUtil.navigate(context, fromLatLng.latitude, fromLatLng.longitude, lat, lng)
                AppMethodBeat.o(98626)
            }
        }
        AppMethodBeat.o(98629)
    }

}

/*
 * Shows a task's dispense points on an AMap map. The launcher passes the task id as "taskGuid".
 * init wraps the map view in a MapController, builds SpotTaskCancelMapPresenterImpl and passes the
 * id to its showPointName. The presenter answers through showDispensesPointList, which hands the
 * list back to that same presenter's showDispensesPoints, and the lifecycle overrides forward to
 * the map view and turn the controller's location display on or off.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.SpotTaskCancelMapPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DispensesPointView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.MapController
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_spot_cancel_map.*

class SpotTaskCancelMapActivity : BaseBackActivity(),
        DispensesPointView.DispensesPointListCallback {

    companion object SpotTaskCancelLauncher {

        /**
         * Plain startActivity, not for a result, so any Context can launch it.
         */
        fun start(context: Context, taskGuid: String) {
            AppMethodBeat.i(97902);
            val intent = Intent(context, SpotTaskCancelMapActivity::class.java)
            intent.putExtra("taskGuid", taskGuid)
            context.startActivity(intent)
            AppMethodBeat.o(97902);
        }

    }

    // Nullable and set in init; the callbacks use ?. so they do nothing if init has not run.
    private var presenter: DispensesPointView? = null
    private var mapController: MapController? = null

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_spot_cancel_map
    }

    override fun init() {
        AppMethodBeat.i(97903);
        super.init()

        // Null when the extra is missing; then showPointName is never called and the map stays
        // without points.
        val taskGuid = intent?.getStringExtra("taskGuid")

        mapController = MapController(this, amap_view.map, false)

        // The !! cannot fail here because mapController was assigned just above.
        presenter = SpotTaskCancelMapPresenterImpl(this, mapController!!, this)

        taskGuid?.let { presenter?.showPointName(it) }
        AppMethodBeat.o(97903);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(97904);
        super.onCreate(savedInstanceState)
        amap_view.onCreate(savedInstanceState)
        AppMethodBeat.o(97904);
    }

    override fun onResume() {
        AppMethodBeat.i(97905);
        super.onResume()
        amap_view.onResume()
        // Location display is switched on at each resume and stopped in onPause, so it runs only
        // while the screen is in the foreground.
        mapController?.enableLocationStyle()
        AppMethodBeat.o(97905);
    }

    override fun onDestroy() {
        AppMethodBeat.i(97906);
        super.onDestroy()
        amap_view.onDestroy()
        // The controller is destroyed after the map view it wraps.
        mapController?.destroy()
        AppMethodBeat.o(97906);
    }

    // Null lists are ignored; any non-null list, even an empty one, goes back to the presenter to
    // be drawn.
    override fun showDispensesPointList(points: List<DispensesPointInfo>?) {
        AppMethodBeat.i(97908);
        points?.let {
            presenter?.showDispensesPoints(it)
        }
        AppMethodBeat.o(97908);
    }

override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
        }

    override fun onPause() {
        AppMethodBeat.i(97907);
        super.onPause()
        amap_view.onPause()
        mapController?.stopLocationHelper()
        AppMethodBeat.o(97907);
    }
}

package kotlinx.android.synthetic.main.business_moped_activity_task_map

import android.support.v4.app.Fragment
import android.support.v7.widget.CardView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.TextureMapView
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.root

// The views of layout business_moped_activity_task_map, looked up by id.

val Fragment.filterRootView get() = root!!.findViewById<PopViewGroup>(R.id.filterRootView)

val Fragment.map_view get() = root!!.findViewById<TextureMapView>(R.id.map_view)

val Fragment.clearNotice get() = root!!.findViewById<LinearLayout>(R.id.clearNotice)

val Fragment.map_refresh_flt get() = root!!.findViewById<FrameLayout>(R.id.map_refresh_flt)

val Fragment.map_cur_refresh get() = root!!.findViewById<ImageView>(R.id.map_cur_refresh)

val Fragment.map_plus get() = root!!.findViewById<ImageView>(R.id.map_plus)

val Fragment.map_minus get() = root!!.findViewById<ImageView>(R.id.map_minus)

val Fragment.map_cur_pos get() = root!!.findViewById<ImageView>(R.id.map_cur_pos)

val Fragment.map_monitor get() = root!!.findViewById<TextView>(R.id.map_monitor)

val Fragment.tv_station_mode get() = root!!.findViewById<TextView>(R.id.tv_station_mode)

val Fragment.scheduleLayout get() = root!!.findViewById<LinearLayout>(R.id.scheduleLayout)

val Fragment.cvScheduleMode get() = root!!.findViewById<CardView>(R.id.cvScheduleMode)

val Fragment.cvFindBikeMode get() = root!!.findViewById<CardView>(R.id.cvFindBikeMode)

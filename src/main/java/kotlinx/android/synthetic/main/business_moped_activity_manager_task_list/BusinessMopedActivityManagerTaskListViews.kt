package kotlinx.android.synthetic.main.business_moped_activity_manager_task_list

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.moped.business.bikedetail.widget.TopSmllMapView
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView
import com.xw.repo.BubbleSeekBar
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_manager_task_list, looked up by id.

val Activity.last_ride_view get() = findViewById<TopSmllMapView>(R.id.last_ride_view)

val Activity.layout_bottom get() = findViewById<FrameLayout>(R.id.layout_bottom)

val Activity.layout_item_position get() = findViewById<FrameLayout>(R.id.layout_item_position)

val Activity.tv_near_parks get() = findViewById<TextView>(R.id.tv_near_parks)

val Activity.tv_control_points get() = findViewById<TextView>(R.id.tv_control_points)

val Activity.tv_again_pos get() = findViewById<TextView>(R.id.tv_again_pos)

val Activity.tv_ring_bell get() = findViewById<TextView>(R.id.tv_ring_bell)

val Activity.iv_refresh_pos get() = findViewById<ImageView>(R.id.iv_refresh_pos)

val Activity.iv_current_pos get() = findViewById<ImageView>(R.id.iv_current_pos)

val Activity.iv_plus get() = findViewById<ImageView>(R.id.iv_plus)

val Activity.iv_minus get() = findViewById<ImageView>(R.id.iv_minus)

val Activity.pop_item_layout get() = findViewById<LinearLayout>(R.id.pop_item_layout)

val Activity.seek_position get() = findViewById<BubbleSeekBar>(R.id.seek_position)

val Activity.viewstub_station get() = findViewById<ViewStub>(R.id.viewstub_station)

val Activity.service_station_view get() = findViewById<ElectricBikeServiceStationInfoView>(R.id.service_station_view)

val Activity.tv_number get() = findViewById<TextView>(R.id.tv_number)

val Activity.tv_code_tag get() = findViewById<TextView>(R.id.tv_code_tag)

val Activity.tv_item_detail get() = findViewById<TextView>(R.id.tv_item_detail)

val Activity.tv_position_detail get() = findViewById<TextView>(R.id.tv_position_detail)

val Activity.iv_item_delete get() = findViewById<ImageView>(R.id.iv_item_delete)

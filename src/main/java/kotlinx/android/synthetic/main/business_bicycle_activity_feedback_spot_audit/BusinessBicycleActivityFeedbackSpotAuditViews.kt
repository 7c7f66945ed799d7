package kotlinx.android.synthetic.main.business_bicycle_activity_feedback_spot_audit

import android.app.Activity
import android.view.ViewStub
import android.widget.ImageView
import com.amap.api.maps.TextureMapView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_feedback_spot_audit, looked up by id.

val Activity.map_cur_pos get() = findViewById<ImageView>(R.id.map_cur_pos)

val Activity.map_minus get() = findViewById<ImageView>(R.id.map_minus)

val Activity.map_plus get() = findViewById<ImageView>(R.id.map_plus)

val Activity.map_refresh_flt get() = findViewById<ImageView>(R.id.map_refresh_flt)

val Activity.map_view get() = findViewById<TextureMapView>(R.id.map_view)

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.view_stub_audit_spot_pop get() = findViewById<ViewStub>(R.id.view_stub_audit_spot_pop)

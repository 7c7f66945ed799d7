package kotlinx.android.synthetic.main.business_bicycle_activity_audit_modify

import android.app.Activity
import android.view.ViewStub
import android.widget.ImageView
import com.amap.api.maps.TextureMapView
import com.cytavel.android.bos.publicbundle.widget.NumRangeEditText
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_audit_modify, looked up by id.

val Activity.iv_back get() = findViewById<ImageView>(R.id.iv_back)

val Activity.iv_search get() = findViewById<ImageView>(R.id.iv_search)

val Activity.mapView get() = findViewById<TextureMapView>(R.id.mapView)

val Activity.map_refresh get() = findViewById<ImageView>(R.id.map_refresh)

val Activity.map_curPos get() = findViewById<ImageView>(R.id.map_curPos)

val Activity.map_zoomIn get() = findViewById<ImageView>(R.id.map_zoomIn)

val Activity.ma_zoomOut get() = findViewById<ImageView>(R.id.ma_zoomOut)

val Activity.draw_view_stub get() = findViewById<ViewStub>(R.id.draw_view_stub)

val Activity.et_range get() = findViewById<NumRangeEditText>(R.id.et_range)

package kotlinx.android.synthetic.main.business_bicycle_activity_audit

import android.app.Activity
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import com.amap.api.maps.TextureMapView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_audit, looked up by id.

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.mapView get() = findViewById<TextureMapView>(R.id.mapView)

val Activity.map_refresh get() = findViewById<ImageView>(R.id.map_refresh)

val Activity.map_curPos get() = findViewById<ImageView>(R.id.map_curPos)

val Activity.map_zoomIn get() = findViewById<ImageView>(R.id.map_zoomIn)

val Activity.ma_zoomOut get() = findViewById<ImageView>(R.id.ma_zoomOut)

val Activity.option_view_stub get() = findViewById<ViewStub>(R.id.option_view_stub)

val Activity.unfit_view_stub get() = findViewById<ViewStub>(R.id.unfit_view_stub)

val Activity.et_editor get() = findViewById<EditText>(R.id.et_editor)

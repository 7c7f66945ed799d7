package kotlinx.android.synthetic.main.business_bicycle_activity_inspect_site_manage

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.amap.api.maps.TextureMapView
import com.cytavel.android.bos.bicycle.presentation.ui.view.inspectrecord.InspectSiteDetailView
import com.cytavel.bicyclemaintain.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout

// The views of layout business_bicycle_activity_inspect_site_manage, looked up by id.

val Activity.amap_view get() = findViewById<TextureMapView>(R.id.amap_view)

val Activity.empty_view get() = findViewById<View>(R.id.empty_view)

val Activity.go_back get() = findViewById<View>(R.id.go_back)

val Activity.inspect_site_detail get() = findViewById<InspectSiteDetailView>(R.id.inspect_site_detail)

val Activity.rv_record_list get() = findViewById<RecyclerView>(R.id.rv_record_list)

val Activity.sup_lay get() = findViewById<SlidingUpPanelLayout>(R.id.sup_lay)

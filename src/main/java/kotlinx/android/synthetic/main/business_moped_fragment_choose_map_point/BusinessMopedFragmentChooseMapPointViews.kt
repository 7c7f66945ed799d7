package kotlinx.android.synthetic.main.business_moped_fragment_choose_map_point

import android.support.v4.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.TextureMapView
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.root

// The views of layout business_moped_fragment_choose_map_point (and its guide stub's tv_know), looked up by id.

val Fragment.mapView get() = root!!.findViewById<TextureMapView>(R.id.mapView)

val Fragment.ivBack get() = root!!.findViewById<ImageView>(R.id.ivBack)

val Fragment.list get() = root!!.findViewById<TextView>(R.id.list)

val Fragment.ivSearch get() = root!!.findViewById<ImageView>(R.id.ivSearch)

val Fragment.mapPlus get() = root!!.findViewById<ImageView>(R.id.mapPlus)

val Fragment.mapMinus get() = root!!.findViewById<ImageView>(R.id.mapMinus)

val Fragment.mapRefresh get() = root!!.findViewById<ImageView>(R.id.mapRefresh)

val Fragment.mapCurPos get() = root!!.findViewById<ImageView>(R.id.mapCurPos)

val Fragment.tvCount get() = root!!.findViewById<TextView>(R.id.tvCount)

val Fragment.tvConfirm get() = root!!.findViewById<TextView>(R.id.tvConfirm)

val Fragment.tv_know get() = root!!.findViewById<TextView>(R.id.tv_know)

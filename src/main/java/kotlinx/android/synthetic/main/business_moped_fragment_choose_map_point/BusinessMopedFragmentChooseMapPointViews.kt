package kotlinx.android.synthetic.main.business_moped_fragment_choose_map_point

import android.support.v4.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.TextureMapView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_fragment_choose_map_point (and its guide stub's tv_know), looked up by id.

val Fragment.mapView get() = view!!.findViewById<TextureMapView>(R.id.mapView)

val Fragment.ivBack get() = view!!.findViewById<ImageView>(R.id.ivBack)

val Fragment.list get() = view!!.findViewById<TextView>(R.id.list)

val Fragment.ivSearch get() = view!!.findViewById<ImageView>(R.id.ivSearch)

val Fragment.mapPlus get() = view!!.findViewById<ImageView>(R.id.mapPlus)

val Fragment.mapMinus get() = view!!.findViewById<ImageView>(R.id.mapMinus)

val Fragment.mapRefresh get() = view!!.findViewById<ImageView>(R.id.mapRefresh)

val Fragment.mapCurPos get() = view!!.findViewById<ImageView>(R.id.mapCurPos)

val Fragment.tvCount get() = view!!.findViewById<TextView>(R.id.tvCount)

val Fragment.tvConfirm get() = view!!.findViewById<TextView>(R.id.tvConfirm)

val Fragment.tv_know get() = view!!.findViewById<TextView>(R.id.tv_know)

/*
 * Displays one dispatch site as a card: the layout is inflated when the view is built, and
 * updateData fills in the site type and name, the bike count and a click callback. The address
 * comes later from a reverse geocode of the site's coordinates. Each call stores its request in
 * addressRequest, so only the newest lookup may write to tv_address.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DispatchInfoBean
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_view_dispatch_task_pop.view.*

class DispatchTaskPopView : FrameLayout {

    // Each shorter constructor delegates to the next, so initData runs exactly once, in the
    // three-argument constructor after super.
    constructor(context: Context) : this(context, null) {
        AppMethodBeat.i(57327);
        AppMethodBeat.o(57327);
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        AppMethodBeat.i(57328);
        AppMethodBeat.o(57328);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(57329);
        initData(context)
        AppMethodBeat.o(57329);
    }

    private fun initData(context: Context) {
        AppMethodBeat.i(57325);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_dispatch_task_pop, this)
        AppMethodBeat.o(57325);
    }

    // Identifies the latest geocode request; callbacks compare against it by identity to drop
    // out-of-date results.
    private var addressRequest: Any? = null

    fun updateData(index: Int, data: DispatchInfoBean?, viewClickCallBack: () -> Unit) {
        AppMethodBeat.i(57326);
        // A null data leaves all fields and the click listener as they were.
        data?.run {
            tv_name.text = "${stationTypeName}：${siteName}"
            tv_count.text = ResourceUtils.getFormattedString(R.string.title_docked_sum_format, "$bikeCount")
            // The address is filled asynchronously after the name and count. If the lookup returns
            // no address, tv_address stays empty.
            val request = LatLonPoint(lat, lng)
            addressRequest = request
            // Clears the previous site's address so it is not shown while the new lookup is
            // pending.
            tv_address.text = ""
            LocationManagerImpl.getInstance().reverseGeocode(context, request, object : RegeocodeListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?) {
                    AppMethodBeat.i(57322);
                    // Identity (===) is needed because a fresh LatLonPoint is made per call; if
                    // updateData runs again before this callback, addressRequest points at the
                    // newer request and this result is ignored.
                    if (addressRequest === request && !(result?.regeocodeAddress == null || result.regeocodeAddress.formatAddress.isNullOrEmpty())) {
                        val address = result.regeocodeAddress.formatAddress
                        tv_address.text = ResourceUtils.getFormattedString(R.string.address_format, address)
                    }
                    AppMethodBeat.o(57322);
                }
            })
            // Each call replaces the earlier click listener, so only the newest callback runs on
            // tap.
            rootLayout.setOnNoDoubleClickListener {
                AppMethodBeat.i(57323);
                viewClickCallBack()
                AppMethodBeat.o(57323);
            }
        }
        AppMethodBeat.o(57326);
    }

}

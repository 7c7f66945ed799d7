/*
 * Shows one inspection site's details: its name, maintainer, punch time, address and a list of
 * numbered punch time ranges, with a date picker button and a navigate button. The init block
 * inflates the layout and then calls initView, which builds the list adapter and wires the clicks;
 * only after that can onSiteDataRefresh fill the views. onSiteDataRefresh keeps the site bean, and
 * gotoNavi later reads it to route to the site. Picking a date is handed to SelectDateListener,
 * and the caller writes the chosen date back through onSelectDateChange.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.inspectrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.ExpandListView
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.inspectrecord.GetInspectSiteDetailResult
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.InspectSiteBean
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PunchRangeBean
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.tencent.matrix.trace.core.AppMethodBeat

class InspectSiteDetailView : FrameLayout {
    /**
     * Stays null until onSiteDataRefresh runs, so until then the navigate button does nothing.
     */
    private var inspectSiteBean: InspectSiteBean? = null
    /**
     * Assigned in initView, which init calls, so it is set before any public method can use it.
     */
    private lateinit var mInspectTimeAdapter: BaseListAdapter<PunchRangeBean>
    var selectDateListener: SelectDateListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    init {
        // The layout must be inflated before initView, because initView uses findViewById to find
        // the inflated child views.
        AppMethodBeat.i(100778);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_inspect_site_detail, this)
        initView()
        AppMethodBeat.o(100778);
    }

    /**
     * 导航
     */
    private fun gotoNavi() {
        AppMethodBeat.i(100773);
        // A route starts only when both the bean and its centerPoint are non-null; otherwise the
        // click is silently ignored.
        inspectSiteBean?.run {
            centerPoint?.let {
                LocationManager.getInstance().run {
                    // The origin is the latLng held by the LocationManager singleton, and the
                    // destination is the site's centerPoint.
                    AMapNaviUtil.navigate(context, latLng.latitude, latLng.longitude,
                            it.lat, it.lng)
                }
            }
        }
        AppMethodBeat.o(100773);
    }

    private fun initView() {
        AppMethodBeat.i(100772);
        mInspectTimeAdapter = object : BaseListAdapter<PunchRangeBean>(context,
                R.layout.business_bicycle_item_inspect_site_punch_time) {
            // Label numbers start at 1: the item at position 0 fills the format with (1, start,
            // end). The item layout's root must be a TextView, or the cast fails.
            override fun convert(commonViewHolder: ViewHolder, bean: PunchRangeBean, i: Int) {
                AppMethodBeat.i(100767);
                (commonViewHolder.itemView as TextView).text =
                        context.getString(R.string.inspect_site_punch_time_format, i + 1, bean.start, bean.end)
                AppMethodBeat.o(100767);
            }

            // Taps on a time range are ignored.
            override fun onItemClick(data: PunchRangeBean?, position: Int) {
            }
        }
        findViewById<ExpandListView>(R.id.elv_inspect_time).adapter = mInspectTimeAdapter
        findViewById<TextView>(R.id.tv_select_date).setOnClickListener {
            // Only tells the listener; the shown date changes only when the caller later calls
            // onSelectDateChange.
            selectDateListener?.onSelectData()
        }
        findViewById<TextView>(R.id.btn_navigator).setOnClickListener { gotoNavi() }
        AppMethodBeat.o(100772);
    }

    private fun onInspectSitePunchTimeListRefresh(list: List<PunchRangeBean>) {
        AppMethodBeat.i(100776);
        // Replaces the adapter's data, then tells the list to redraw.
        mInspectTimeAdapter.updateSource(list)
        mInspectTimeAdapter.notifyDataSetChanged()
        AppMethodBeat.o(100776);
    }

    fun onSelectDateChange(selectData: String) {
        AppMethodBeat.i(100775);
        findViewById<TextView>(R.id.tv_select_date).text = selectData
        AppMethodBeat.o(100775);
    }


    fun onSiteDataRefresh(siteDetailResult: GetInspectSiteDetailResult) {
        AppMethodBeat.i(100774);
        inspectSiteBean = siteDetailResult.areaInfo
        findViewById<TextView>(R.id.tv_site_name).text = inspectSiteBean?.areaName
        findViewById<TextView>(R.id.tv_maintain_personal).text =
                context.getString(R.string.inspect_site_maintain_person_format, inspectSiteBean?.controlPersonName)
        findViewById<TextView>(R.id.tv_site_punch_time).text = siteDetailResult.punchTime
        findViewById<TextView>(R.id.tv_address).text =
                context.getString(R.string.address_format, inspectSiteBean?.address)
        // A null bean or a null timeRange clears the list rather than leaving the previous site's
        // ranges showing.
        val list = inspectSiteBean?.timeRange ?: emptyList()
        onInspectSitePunchTimeListRefresh(list)
        AppMethodBeat.o(100774);
    }



    interface SelectDateListener {
        fun onSelectData()
    }
}

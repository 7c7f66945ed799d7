/*
 * A compound layout that shows a park point's service tags in a flow layout and three time
 * periods, each labeled cold, warm or hot in its own color. The primary setDataList fills both
 * parts from a ServiceHeatBean, hiding any part with no data and then the whole view if both are
 * hidden. Private helpers build the period text, the heat label and the heat color. The layout is
 * inflated once at construction, and every child view is reached through synthetic properties on
 * it.
 */
package com.cytavel.android.bos.moped.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cytavel.android.bos.moped.model.entity.EBikePointTag
import com.cytavel.android.bos.moped.model.entity.ServiceHeatBean
import com.cytavel.android.bos.moped.presentation.ui.adapter.ParkPointTagAdapter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_view_ebike_park_point_tag.view.*

class EBikeParkPointTagView : LinearLayout {
    // Heat codes matched against each period's heatType; any other value gets an empty label and
    // the cold color.
    companion object {
        const val PARK_POINT_COLD = 1
        const val PARK_POINT_NORMAL = 2
        const val PARK_POINT_HEAT = 3
    }

    // Both shorter constructors pass -1 as defStyleAttr to the three-argument constructor.
    constructor(context: Context) : this(context, null, -1) {
        AppMethodBeat.i(58517)
        AppMethodBeat.o(58517)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1) {
        AppMethodBeat.i(58516)
        AppMethodBeat.o(58516)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(58514)
        // The layout is inflated only when attrs is non-null, as when the view is created from
        // XML.
        attrs?.apply {
            init(context)
        }
        AppMethodBeat.o(58514)
    }

    // Joins start and end with a hyphen, so "08:00" and "10:00" give "08:00-10:00".
    private fun getAppendText(startTime: String, endTime: String): StringBuffer {
        AppMethodBeat.i(58511)
        var s = StringBuffer().append(startTime).append("-").append(endTime)
        AppMethodBeat.o(58511)
        return s
    }

    private fun getHeatColor(type: Int): Int {
        AppMethodBeat.i(58513)
        // The default equals the cold color, so an unknown type is drawn like a cold period.
        var color = ResourceUtils.getColor(R.color.color_333333)
        when (type) {
            PARK_POINT_COLD -> color = ResourceUtils.getColor(R.color.color_333333)
            PARK_POINT_NORMAL -> color = ResourceUtils.getColor(R.color.color_0084FF)
            PARK_POINT_HEAT -> color = ResourceUtils.getColor(R.color.color_F4333C)
        }
        AppMethodBeat.o(58513)
        return color
    }

    private fun getHeatText(type: Int): String {
        AppMethodBeat.i(58512)
        var text = ""
        when (type) {
            PARK_POINT_COLD -> text = ResourceUtils.getString(R.string.business_moped_cold_point)
            PARK_POINT_NORMAL -> text = ResourceUtils.getString(R.string.business_moped_warm_point)
            PARK_POINT_HEAT -> text = ResourceUtils.getString(R.string.business_moped_hot_point)
        }
        AppMethodBeat.o(58512)
        return text
    }

    private fun init(context: Context) {
        AppMethodBeat.i(58507)
        View.inflate(context, R.layout.business_moped_view_ebike_park_point_tag, this)
        AppMethodBeat.o(58507)
    }

    // Copies each tag's type and value into a new EBikePointTag; null tags give an empty list.
    private fun initData(service: ServiceHeatBean): List<EBikePointTag> {
        AppMethodBeat.i(58510)
        val tagList = ArrayList<EBikePointTag>()
        service.tags?.forEach {
            val tagType = it.tagType
            val tagValue = it.tagValue
            tagList.add(EBikePointTag(tagType, tagValue))
        }
        AppMethodBeat.o(58510)
        return tagList
    }

    fun setDataList(service: ServiceHeatBean) {
        AppMethodBeat.i(58508)
        // Everything is made visible first, so a view hidden by an earlier call can show again.
        visibility = View.VISIBLE
        tflTag.visibility = View.VISIBLE
        layoutTag.visibility = View.VISIBLE
        ArrayList<EBikePointTag>(initData(service)).let {
            if (!CollectionUtils.isEmpty(it)) {
                tflTag.apply {
                    visibility = View.VISIBLE
                    // A new adapter is built on every call with a copy of the tag list.
                    adapter = ParkPointTagAdapter(it)
                }
            } else {
                tflTag.visibility = View.GONE
            }
        }
        // Needs at least three entries when non-empty, because indexes 0 to 2 are read without a
        // size check.
        service.heatTypes.let {
            if (CollectionUtils.isEmpty(it)) {
                layoutTag.visibility = View.GONE
            } else {
                tvStartTag.text = getAppendText(it[0].startTime, it[0].endTime)
                // For example, a heatType of 3 gives the hot label in color_F4333C.
                tvStart.text = getHeatText(it[0].heatType)
                tvStart.setTextColor(getHeatColor(it[0].heatType))
                tvCenterTag.text = getAppendText(it[1].startTime, it[1].endTime)
                tvCenter.text = getHeatText(it[1].heatType)
                tvCenter.setTextColor(getHeatColor(it[1].heatType))
                tvEndTag.text = getAppendText(it[2].startTime, it[2].endTime)
                tvEnd.text = getHeatText(it[2].heatType)
                tvEnd.setTextColor(getHeatColor(it[2].heatType))
            }
        }
        // Hide the whole view when neither tags nor heat periods are shown
        if (tflTag.visibility == View.GONE && layoutTag.visibility == View.GONE) {
            visibility = View.GONE
        }
        AppMethodBeat.o(58508)
    }

    // Only replaces the adapter when tagList has items; an empty list leaves the current tags and
    // all visibility unchanged, and value is not read.
    fun setDataList(tagList: List<EBikePointTag>, value: String) {
        AppMethodBeat.i(58509)
        if (!CollectionUtils.isEmpty(tagList)) {
            tflTag.adapter = ParkPointTagAdapter(tagList)
        }
        AppMethodBeat.o(58509)
    }

}

/*
 * Binds one cabinet record to a list row and forwards row taps to a caller-supplied listener. The
 * row shows the cabinet number, dot name, an optional indoor/outdoor label, up to six coloured tag
 * chips, and battery and grid counts. onBind casts the item and hands it to bindCabinet.
 * onItemClick casts the item and hands it to handleItemClick, which calls whatever lambda was last
 * passed to setClickListener. The listener may be set or replaced at any time, and a null listener
 * makes taps do nothing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.Tag
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class CBCabinetMapListAdapter(context: Context) : SingleTypeRecycleAdapter<CabinetInfo>(context, R.layout.business_change_battery_cabinet_map_detail_item) {
    /**
     * Receives the tapped cabinet and its adapter position; it stays null until setClickListener
     * is called.
     */
    private var clickListener: ((CabinetInfo, Int) -> Unit)? = null

    fun bindCabinet(viewHolder: CommonViewHolder, item: CabinetInfo, position: Int) {
        AppMethodBeat.i(114405)
        viewHolder.setText(R.id.tv_cabinet_id, ResourceUtils.getFormattedString(R.string.change_battery_cabinet_id_with_string, item.cabinetNo))
        viewHolder.setText(R.id.tv_net_dot, ResourceUtils.getFormattedString(R.string.change_battery_net_dot_with_string, item.dotName))

        // Every optional view is hidden before anything is shown, so a holder bound earlier to an
        // item with more tags or an outdoor flag does not keep that item's chips or label.
        viewHolder.getView(R.id.batteryZeroBattery).visibility = View.GONE
        viewHolder.getView(R.id.batteryFullCabinet).visibility = View.GONE
        viewHolder.getView(R.id.batteryZeroUsed).visibility = View.GONE
        viewHolder.getView(R.id.batteryDisableStatus).visibility = View.GONE
        viewHolder.getView(R.id.batteryOfflineStatus).visibility = View.GONE
        viewHolder.getView(R.id.batteryRepairStatus).visibility = View.GONE
        viewHolder.getView(R.id.tv_outdoor).setVisibility(View.GONE)

        // A null outdoor leaves the label hidden; true or false fills the same format string with
        // the outside or inside wording.
        item.outdoor?.let {
            viewHolder.getView(R.id.tv_outdoor).visibility = View.VISIBLE
            if (it) {
                viewHolder.setText(R.id.tv_outdoor, ResourceUtils.getFormattedString(R.string.change_battery_net_dot_out_door, ResourceUtils.getString(R.string.change_battery_door_out)))
            } else {
                viewHolder.setText(R.id.tv_outdoor, ResourceUtils.getFormattedString(R.string.change_battery_net_dot_out_door, ResourceUtils.getString(R.string.change_battery_door_inner)))
            }
        }
        // A null tagList leaves all six chips hidden.
        item.tagList?.let {
            // At most six tags are shown, one per status slot
            val newTagList = ArrayList<Tag>()
            // The tags are copied into a new list, so truncating it does not change item.tagList;
            // for example, 8 tags keep indices 0 to 5.
            newTagList.addAll(it)
            if (it.size > 6) {
                newTagList.clear()
                newTagList.addAll(it.subList(0, 6))
            }
            // The tag's index in the list, not its content, chooses the chip view, in the fixed
            // order written in the when branches; the text and colour always come from the tag
            // itself.
            for (i in newTagList.indices) {
                when (i) {
                    0 -> {
                        viewHolder.setText(R.id.batteryOfflineStatus, newTagList[i].tagName)
                        // tagColor is joined to "#" before parsing, so a value such as FF8800
                        // becomes #FF8800, and a value parseColor cannot read throws; 15f is the
                        // corner radius in pixels.
                        viewHolder.getView(R.id.batteryOfflineStatus).background = createRoundDrawable(Color.parseColor("#" + newTagList[i].tagColor), 15f)
                        viewHolder.getView(R.id.batteryOfflineStatus).visibility = View.VISIBLE
                    }
                    1 -> {
                        viewHolder.setText(R.id.batteryDisableStatus, newTagList[i].tagName)
                        viewHolder.getView(R.id.batteryDisableStatus).background = createRoundDrawable(Color.parseColor("#" + newTagList[i].tagColor), 15f)
                        viewHolder.getView(R.id.batteryDisableStatus).visibility = View.VISIBLE
                    }
                    2 -> {
                        viewHolder.setText(R.id.batteryRepairStatus, newTagList[i].tagName)
                        viewHolder.getView(R.id.batteryRepairStatus).background = createRoundDrawable(Color.parseColor("#" + newTagList[i].tagColor), 15f)
                        viewHolder.getView(R.id.batteryRepairStatus).visibility = View.VISIBLE
                    }
                    3 -> {
                        viewHolder.setText(R.id.batteryZeroBattery, newTagList[i].tagName)
                        viewHolder.getView(R.id.batteryZeroBattery).background = createRoundDrawable(Color.parseColor("#" + newTagList[i].tagColor), 15f)
                        viewHolder.getView(R.id.batteryZeroBattery).visibility = View.VISIBLE
                    }
                    4 -> {
                        viewHolder.setText(R.id.batteryFullCabinet, newTagList[i].tagName)
                        viewHolder.getView(R.id.batteryFullCabinet).background = createRoundDrawable(Color.parseColor("#" + newTagList[i].tagColor), 15f)
                        viewHolder.getView(R.id.batteryFullCabinet).visibility = View.VISIBLE
                    }
                    5 -> {
                        viewHolder.setText(R.id.batteryZeroUsed, newTagList[i].tagName)
                        viewHolder.getView(R.id.batteryZeroUsed).background = createRoundDrawable(Color.parseColor("#" + newTagList[i].tagColor), 15f)
                        viewHolder.getView(R.id.batteryZeroUsed).visibility = View.VISIBLE
                    }
                }
            }
        }

        // Shows exchangeable against total batteries and usable against total grids, each turned
        // into text by string concatenation.
        viewHolder.setText(R.id.tv_can_use_battery_number, "" + item.exchangeBatteryCount)
        viewHolder.setText(R.id.tv_all_battery_number, "" + item.batteryCount)
        viewHolder.setText(R.id.tv_can_use_cabinet_number, "" + item.enableGridCount)
        viewHolder.setText(R.id.tv_all_cabinet_number, "" + item.gridCount)
        AppMethodBeat.o(114405)
    }

    /**
     * Passing null turns off tap forwarding.
     */
    fun setClickListener(listener: ((CabinetInfo, Int) -> Unit)?) {
        this.clickListener = listener
    }

    override fun onBind(viewHolder: CommonViewHolder, item: CabinetInfo?, position: Int) {
        AppMethodBeat.i(114406)
        // A null item fails the cast to the non-null type and throws.
        bindCabinet(viewHolder, item as CabinetInfo, position)
        AppMethodBeat.o(114406)
    }

    override fun onItemClick(view: View, item: CabinetInfo?, position: Int): Boolean {
        AppMethodBeat.i(114408)
        val result = handleItemClick(view, item as CabinetInfo, position)
        AppMethodBeat.o(114408)
        return result
    }

    /**
     * Returns false whether or not a listener is set.
     */
    fun handleItemClick(view: View, item: CabinetInfo, position: Int): Boolean {
        AppMethodBeat.i(114407)
        clickListener?.invoke(item, position)
        AppMethodBeat.o(114407)
        return false
    }

    /**
     * Returns a new solid-fill rounded rectangle on each call, so no two chips share one drawable
     * instance.
     */
    fun createRoundDrawable(color: Int, radius: Float): GradientDrawable {
        AppMethodBeat.i(114409)
        return GradientDrawable().run {
            setColor(color)
            cornerRadius = radius
            this
        }.also {
            AppMethodBeat.o(114409)
        }
    }
}

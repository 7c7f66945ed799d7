/*
 * Lists location search results, each row showing a spot's name and address, and passes the tapped
 * result to an optional ItemClickListener. A click handler is attached to each row when it is
 * created. bindSpotHolder stores the row's position in a view tag, and the handler reads that
 * position back to fetch the bean from the current spots list. setSpots swaps in a new list, and
 * clearSpots empties the held list in place; both then refresh all rows. A null list counts as
 * zero rows.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class LocationStorageSearchResultAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setSpots is called. It holds the caller's list itself, so clearSpots also empties
     * the list the caller passed in.
     */
    private var spots: MutableList<LocationStorageResultBean>? = null
    /**
     * Optional; when it is null, taps are tracked but nothing else happens.
     */
    private var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(98098)
        var holder = inflateItemView(parent!!, viewType)
        AppMethodBeat.o(98098)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(98101)
        bindSpotHolder(holder as CommonViewHolder, position)
        AppMethodBeat.o(98101)
    }

    fun inflateItemView(parent: ViewGroup, viewType: Int): CommonViewHolder {
        AppMethodBeat.i(98097)
        var view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_item_location_search_result, parent, false)
        // The position is read from the tag at click time, so a recycled row reports its latest
        // position. For example, a row last bound at position 2 carries tag 2, and a tap delivers
        // the element at index 2 of the current list.
        view.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(98096)
                ClickTracker.trackClick(v)
                // The cast to Int needs the tag to have been set by bindSpotHolder before the tap.
                var position: Int = view.tag as Int
                if (getItemClickListener() != null) {
                    getItemClickListener()!!.onItemClick(getSpots()!!.get(position))
                }
                AppMethodBeat.o(98096)
            }

        })
        var holder = CommonViewHolder(view)
        AppMethodBeat.o(98097)
        return holder
    }

    fun getItemClickListener(): ItemClickListener? {
        return itemClickListener
    }

    fun getSpots(): List<LocationStorageResultBean>? {
        return spots
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(98099)
        var size = if (spots == null) 0 else spots!!.size
        AppMethodBeat.o(98099)
        return size
    }

    fun bindSpotHolder(holder: CommonViewHolder, position: Int) {
        AppMethodBeat.i(98100)
        var textTitle: TextView = holder.getView(R.id.title_tv) as TextView
        var textDesc: TextView = holder.getView(R.id.message_tv) as TextView
        textTitle.text = spots!!.get(position).spotName
        textDesc.text = spots!!.get(position).address
        // The stored position is what the click handler later uses as the list index.
        val view = holder.convertView
        // the item's tag holds its position, read back on click
        view.tag = position
        AppMethodBeat.o(98100)
    }

    fun setSpots(spots: MutableList<LocationStorageResultBean>) {
        AppMethodBeat.i(98102)
        this.spots = spots
        notifyDataSetChanged()
        AppMethodBeat.o(98102)
    }

    /**
     * Empties the held list instead of dropping it, so getItemCount returns 0 through its size. If
     * no list was ever set, only the refresh runs.
     */
    fun clearSpots() {
        AppMethodBeat.i(98103)
        spots?.let {
            it.clear()
        }
        notifyDataSetChanged()
        AppMethodBeat.o(98103)
    }

    /**
     * The listener is looked up again on each click, so the most recently set one receives taps.
     */
    fun setItemClickListener(itemClickListener: ItemClickListener) {
        AppMethodBeat.i(98104)
        this.itemClickListener = itemClickListener
        AppMethodBeat.o(98104)
    }

    /**
     * Receives the tapped result bean itself, not its position.
     */
    interface ItemClickListener {
        fun onItemClick(bean: LocationStorageResultBean)
    }

}

/*
 * Shows search results that mix launch spots and plain locations. Each row has a name with an icon
 * chosen by haveLaunchSpot(), an optional address line and exactly one of two divider views.
 * onBindViewHolder stores the row's position as a tag, and the click handler created in
 * onCreateViewHolder reads it back to find the item it passes to onItemClickListener. Which
 * divider a row gets depends on the entry after it, so the order of the list changes the dividers.
 * replaceAddresses is the only way to change the data, and it redraws all rows.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LaunchSpotAddress
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented

class LaunchSpotAddressAdapter : RecyclerView.Adapter<CommonViewHolder>() {

    private val addresses = mutableListOf<LaunchSpotAddress>()

    /**
     * Set by the owner. While it is null, a click is only tracked.
     */
    var onItemClickListener: ((LaunchSpotAddress) -> Unit)? = null

    // True when this launch spot is directly followed by an entry without a launch spot
    private fun isLastSpotItem(position: Int): Boolean {
        // For [spot, spot, location], position 1 is true. Position 0 is false because the next
        // entry is a spot, and position 2 is false because it is not a spot. A spot at the end of
        // the list is false because no entry follows it.
        if (!addresses[position].haveLaunchSpot()) return false
        if (position + 1 >= itemCount) return false
        return !addresses[position + 1].haveLaunchSpot()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.business_bicycle_item_launch_spot_address_search, parent, false)
        itemView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                ClickTracker.trackClick(v)
                // The tag is read at click time, so it gives the position from this view's latest
                // bind.
                val position = itemView.tag as Int
                onItemClickListener?.invoke(addresses[position])
            }
        })
        return CommonViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val address = addresses[position]
        holder.itemView.findViewById<TextView>(R.id.title_tv).text = address.spotName
        // Launch spots get the spot marker, and every other entry gets the location marker.
        val iconRes = if (address.haveLaunchSpot())
            R.drawable.business_bicycle_marker_search_spot
        else R.drawable.business_bicycle_marker_search_location

        holder.itemView.findViewById<TextView>(R.id.title_tv).setCompoundDrawablesWithIntrinsicBounds(holder.itemView.context.getDrawable(iconRes), null, null, null)
        // The address line is hidden when the address is null or empty. Both branches set the
        // visibility because a reused row may have been left in either state.
        if (address.address.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.message_tv).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.message_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.message_tv).text = address.address
        }

        // Both dividers are hidden first and then exactly one is shown: driver_space after the
        // last spot in a run of spots, and driver everywhere else.
        holder.itemView.findViewById<View>(R.id.driver).visibility = View.GONE
        holder.itemView.findViewById<View>(R.id.driver_space).visibility = View.GONE
        val lastDriverView = if (isLastSpotItem(position)) holder.itemView.findViewById<View>(R.id.driver_space) else holder.itemView.findViewById<View>(R.id.driver)
        lastDriverView.visibility = View.VISIBLE
        // The click listener reads the bound position from the tag
        holder.convertView.tag = position
    }

    /**
     * Copies the given elements into the adapter's own list, so an empty list clears the results.
     */
    fun replaceAddresses(data: MutableList<LaunchSpotAddress>) {
        addresses.clear()
        addresses.addAll(data)
        notifyDataSetChanged()
    }
}

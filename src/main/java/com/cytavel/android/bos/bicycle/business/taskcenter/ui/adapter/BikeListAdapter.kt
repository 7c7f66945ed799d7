/*
 * Shows a list of bikes, each row holding its bike number, a detail label and alert-type tags, and
 * opens the bike detail screen for the row that is tapped. Every row created gets the same click
 * listener. That listener finds the tapped bike from the row's tag, and bindBikeHolder sets that
 * tag to the bike number on each bind. So a recycled row always opens the bike it shows now.
 * setBikes replaces the list and refreshes all rows, and until it is called the adapter reports
 * zero rows.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.newdetail.adapter.BikeTagAdapter
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.TagFlowLayout

class BikeListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var bikes: List<BikeInfo>? = null

    /**
     * Shared by every row, this listener reads the tapped view's tag at click time instead of
     * keeping a position. Rows reused for other bikes therefore open the right one.
     */
    private var itemClickListener: View.OnClickListener = object : View.OnClickListener {
        @Instrumented
        override fun onClick(view: View?) {
            AppMethodBeat.i(98049)
            ClickTracker.trackClick(view)
            // The tag is set only in bindBikeHolder, so the cast to String below needs the view to
            // have been bound first.
            var bikeNo = view!!.tag
            BikeDetailActivity2.start(context, bikeNo as String, false)
            AppMethodBeat.o(98049)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(98051)
        var holder = inflateItemView(parent!!, viewType)
        AppMethodBeat.o(98051)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(98054)
        bindBikeHolder(holder as CommonViewHolder, position)
        AppMethodBeat.o(98054)
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView adds it itself. The
     * listener is attached once here, not on each bind.
     */
    fun inflateItemView(parent: ViewGroup, viewType: Int): CommonViewHolder {
        AppMethodBeat.i(98050)
        var v = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_bike_view, parent!!, false)
        v.setOnClickListener(itemClickListener)
        var holder: CommonViewHolder = CommonViewHolder(v)
        AppMethodBeat.o(98050)
        return holder
    }

    /**
     * Reads bikes with a non-null assertion, so setBikes must have run first. position stays below
     * the size reported by getItemCount.
     */
    fun bindBikeHolder(holder: CommonViewHolder, position: Int) {
        AppMethodBeat.i(98053)
        var tvBikeNo = holder?.getView(R.id.tv_task_bike_no) as TextView
        tvBikeNo.text = context.getString(R.string.task_bike_no, bikes!![position].bikeNo)
        var tfl = holder.getView(R.id.tfl_task_bike_status) as TagFlowLayout
        var tvDetail = holder.getView(R.id.tv_bike_task_status) as TextView
        tvDetail.text = this.context.getString(R.string.detail)
        // A new tag adapter on every bind replaces the tags a recycled row kept from its previous
        // bike.
        tfl.adapter = BikeTagAdapter(bikes!![position].alertTypes)
        val itemView = holder.itemView
        // the item's tag holds the bike number opened on click
        itemView.tag = bikes!![position].bikeNo
        AppMethodBeat.o(98053)
    }

    /**
     * Keeps the caller's list as given, and notifyDataSetChanged rebinds every visible row.
     */
    fun setBikes(bikes: List<BikeInfo>) {
        AppMethodBeat.i(98055)
        this.bikes = bikes
        notifyDataSetChanged()
        AppMethodBeat.o(98055)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(98052)
        // A null list gives zero rows, so no bind happens before setBikes.
        var itemCount = if (bikes == null) 0 else bikes!!.size
        AppMethodBeat.o(98052)
        return itemCount
    }

}

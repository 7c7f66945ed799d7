/*
 * Binds one row per battery generation: the generation text and a nested list of relay boxes shown
 * through a new RelayBoxAdapter. A delete callback set through setOnDeleteRelayBoxClickListener is
 * stored and copied into each inner adapter while binding. Rows bound after it is set therefore
 * pass it on, and rows already on screen keep their old value until they are bound again.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter

import android.content.Context
import android.support.annotation.LayoutRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenerationList
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter

/**
 * @description 电池代次
 */
class BatteryGenerationAdapter(private val context: Context, @LayoutRes layout: Int) : SingleTypeRecycleAdapter<BatteryGenerationList>(context, layout) {


    private fun bindGeneration(holder: CommonViewHolder?, batteryGenerationList: BatteryGenerationList?, position: Int) {
        holder?.setText(R.id.batteryGeneration, batteryGenerationList?.batteryGeneration)
        // A null holder makes this cast throw, as in BatteryGenListAdapter.
        val recyclerView = holder?.getView(R.id.recycler) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = RelayBoxAdapter(context, R.layout.business_changebattery_item_transit_list)
        recyclerView.adapter = adapter
        // The inner adapter is attached before its data is set, and notifyDataSetChanged makes it
        // draw the boxes.
        adapter.updateData(batteryGenerationList?.relayBoxBatteryInfoList)
        adapter.notifyDataSetChanged()
        // RelayBoxAdapter reads this field only when delete is clicked, so assigning it after the
        // data still takes effect.
        adapter.listener = listener
    }

    /**
     * Called with the boxNo of the relay box whose delete icon was clicked, which may be null.
     */
    private var listener: ((String?) -> Unit?)? = null

    fun setOnDeleteRelayBoxClickListener(listener: ((String?) -> Unit?)?) {
        this.listener = listener
    }


    override fun onBind(holder: CommonViewHolder?, t: BatteryGenerationList?, position: Int) {
        bindGeneration(holder, t, position)
    }

    override fun onItemClick(view: View?, t: BatteryGenerationList?, position: Int): Boolean {
        return false
    }
}

/*
 * Shows cabinets in a vertical RecyclerView with an add button. Each row is numbered from 1 and
 * shows the cabinet number, an open or closed icon and a delete icon. Taps are not acted on here;
 * they go to an OperationListener as add, delete or change-status requests, and a status tap
 * carries the opposite state. The layout and adapter are built in the constructor, so setCabinets
 * works right after construction. hideAddButton sets a read-only flag that onBind checks, so it
 * applies to rows bound after the call.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.CabinetsBean
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.tencent.matrix.trace.core.AppMethodBeat

class ElectricCabinetLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 为 true 时隐藏新增按钮，且列表项不可切换状态或删除
     */
    private var addButtonHidden: Boolean = false
    /**
     * This is null until setOnElectricClickListener is called, and taps made before that are
     * ignored.
     */
    private var listener: OperationListener? = null
    /**
     * initView always assigns this during construction, before any public method can use it.
     */
    private lateinit var adapter: SingleTypeRecycleAdapter<CabinetsBean>

    init {
        initView(context)
    }

    /**
     * Rows that are already bound keep their delete icon and click handlers until they are bound
     * again, for example by setCabinets.
     */
    fun hideAddButton() {
        AppMethodBeat.i(116339);
        addButtonHidden = true
        val view = findViewById<TextView>(R.id.tv_add_battery)
        view.visibility = View.GONE
        AppMethodBeat.o(116339);
    }

    fun initView(context: Context) {
        AppMethodBeat.i(116338);
        // Passing this as the root attaches the inflated children to this FrameLayout, so the
        // findViewById calls below and in hideAddButton find them.
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_eletric_cabinet_layout, this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val tvAddBattery = findViewById<TextView>(R.id.tv_add_battery)
        tvAddBattery.setOnClickListener {
            listener?.addBattery()
        }
        adapter = object : SingleTypeRecycleAdapter<CabinetsBean>(context,
            R.layout.business_changebattery_ele_cabinet_item) {

            override fun onBind(viewHolder: CommonViewHolder, cabinetsBean: CabinetsBean, position: Int) {
                AppMethodBeat.i(116334);
                // The label uses position + 1, so the row at position 0 is shown as cabinet 1.
                viewHolder.setText(R.id.tv_ele_name, ResourceUtils.getFormattedString(R.string.change_battery_ele_cabinet_item, position + 1))
                viewHolder.setText(R.id.tv_ele_id, cabinetsBean.cabinetNo)
                // State 1 shows the open icon and state 2 the closed icon; any other state sets no
                // image here.
                when (cabinetsBean.cabinetState) {
                    1 -> {
                        (viewHolder.getView(R.id.iv_status) as ImageView).setImageResource(R.drawable.business_changebattery_open)
                    }
                    2 -> {
                        (viewHolder.getView(R.id.iv_status) as ImageView).setImageResource(R.drawable.business_changebattery_close)
                    }
                    else -> {
                    }
                }
                if (!addButtonHidden) {
                    // Only a closed cabinet (state 2) offers delete. INVISIBLE hides the icon but
                    // keeps its space in the row.
                    if (cabinetsBean.cabinetState == 2) {
                        viewHolder.getView(R.id.iv_delete).visibility = View.VISIBLE
                    } else {
                        viewHolder.getView(R.id.iv_delete).visibility = View.INVISIBLE
                    }
                    // Holders are recycled, so the handlers are set again on every bind and each
                    // one captures the bean for the row being bound now.
                    viewHolder.getView(R.id.iv_status).setOnClickListener {
                        // The requested state is the opposite of the current one: 1 becomes 2, 2
                        // becomes 1, and any other value becomes -1.
                        val type = if (cabinetsBean.cabinetState == 1) 2
                        else if (cabinetsBean.cabinetState == 2) 1
                        else -1
                        listener?.changeStatus(type, cabinetsBean.cabinetNo)
                    }
                    viewHolder.getView(R.id.iv_delete).setOnClickListener {
                        listener?.deleteBattery(cabinetsBean.guid, cabinetsBean.cabinetNo)
                    }
                } else {
                    // In read-only mode the delete icon is always hidden, whatever the cabinet's
                    // state.
                    viewHolder.getView(R.id.iv_delete).visibility = View.INVISIBLE
                }
                AppMethodBeat.o(116334);
            }

            // Row taps trigger nothing; all actions come from the status and delete icons.
            override fun onItemClick(view: View, cabinetsBean: CabinetsBean, position: Int): Boolean {
                AppMethodBeat.i(116336);
                AppMethodBeat.o(116336);
                return false
            }
        }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        AppMethodBeat.o(116338);
    }

    fun setCabinets(list: ArrayList<CabinetsBean>) {
        AppMethodBeat.i(116340);
        // notifyDataSetChanged rebinds every visible row, so the rows also pick up the current
        // addButtonHidden value.
        adapter.updateData(list)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(116340);
    }


    fun setOnElectricClickListener(listener: OperationListener) {
        AppMethodBeat.i(116341);
        this.listener = listener
        AppMethodBeat.o(116341);
    }

    interface OperationListener {
        fun addBattery()
        fun deleteBattery(guid: String, cabinetNo: String)
        /**
         * state is the state being requested, not the cabinet's current one.
         */
        fun changeStatus(state: Int, cabinetNumber: String)
    }
}

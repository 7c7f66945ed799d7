/*
 * Shows a bottom dialog with a checkable list of executor types for one member. On confirm it
 * hands the member guid and the checked entries to a SelectListener. setData fills the adapter,
 * and setSelectedTypes then stores the guid and marks the current selection, so these calls go in
 * that order before show(). An entry whose flag is set and which is not selected appears greyed,
 * shows a "full" tip and cannot be checked. Tapping any other entry toggles its selected state on
 * the shared entity objects.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.cytavel.android.bos.bicycle.model.entity.grid.ExecutorTypeEntity
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class ExecutorTypeChooseDialog(context: Context) : Dialog(context, R.style.NotifyDialog) {

    private var listener: SelectListener? = null
    /**
     * Stays null until the end of init, and is assigned from the RecyclerView.
     */
    private var adapter:SingleTypeRecycleAdapter<ExecutorTypeEntity>? = null
    private var memberGuid:String? = null

    init {
        AppMethodBeat.i(100640);
        setContentView(R.layout.business_bicycle_dialog_select_executor_type)
        findViewById<RecyclerView>(R.id.rv_executor_type).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : SingleTypeRecycleAdapter<ExecutorTypeEntity>(context, R.layout.business_bicycle_item_executor_type) {
                override fun onBind(holder: CommonViewHolder, t: ExecutorTypeEntity, position: Int) {
                    AppMethodBeat.i(100631);
                    (holder.getView(R.id.tv_executor_full_tips) as TextView).apply {
                        text = context.getString(R.string.executor_full_tips, t.maxNumber)
                        // Greyed or disabled only when flag is set and selected is false. With
                        // flag=true and selected=false, the tip is visible, the text is grey and
                        // the checkbox is disabled. With flag=true and selected=true, the row
                        // looks normal.
                        visibility = if (t.flag && !t.selected) View.VISIBLE else View.GONE
                    }
                    (holder.getView(R.id.tv_executor_type_name) as TextView).apply {
                        text = t.typeName
                        setTextColor(context.resources.getColor(if (t.flag && !t.selected) R.color.color_666666 else R.color.color_black))
                    }
                    (holder.getView(R.id.cb_executor_type) as CheckBox).apply {
                        isChecked = t.selected
                        isEnabled = !(t.flag && !t.selected)
                    }
                    AppMethodBeat.o(100631);
                }

                override fun onItemClick(view: View, t: ExecutorTypeEntity, position: Int): Boolean {
                    AppMethodBeat.i(100633);
                    // Returns false so that a blocked entry is left unchanged.
                    if (t.flag && !t.selected) {
                        AppMethodBeat.o(100633);
                        return false
                    }
                    t.selected = !t.selected
                    // Deselecting a flagged entry clears its flag. For example, flag=true and
                    // selected=true becomes selected=false and flag=false after a tap, so the
                    // entry stays selectable from then on instead of becoming blocked.
                    if (t.flag) {
                        t.flag = false
                    }
                    notifyDataSetChanged()
                    AppMethodBeat.o(100633);
                    return true
                }
            }
        }

        // Inside the apply block above, `adapter` resolves to the RecyclerView's property, so the
        // dialog's own field is set here with an unchecked cast.
        this.adapter = (findViewById<RecyclerView>(R.id.rv_executor_type)).adapter as SingleTypeRecycleAdapter<ExecutorTypeEntity>

        findViewById<TextView>(R.id.tv_confirm_btn).apply {
            setOnClickListener {
                AppMethodBeat.i(100635);
                ClickTracker.trackViewClick(it)
                // types is null when the adapter has no data source, and it is an empty list when
                // nothing is checked.
                val types = adapter?.dataSource?.filter { it.selected }
                // The listener runs only after setSelectedTypes has stored a guid, but the dialog
                // closes in either case.
                memberGuid?.let {
                    listener?.onSelected(it, types)
                }
                dismiss()
                AppMethodBeat.o(100635);
            }
        }
        AppMethodBeat.o(100640);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(100636);
        super.onCreate(savedInstanceState)
        // Full-width dialog anchored to the bottom of the screen
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes = it.attributes
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.BOTTOM or Gravity.CENTER
            it.attributes = attributes
            setCanceledOnTouchOutside(true)
        }
        AppMethodBeat.o(100636);
    }

    fun setListener(listener: SelectListener) {
        AppMethodBeat.i(100637);
        this.listener = listener
        AppMethodBeat.o(100637);
    }

    fun setData(typeList: List<ExecutorTypeEntity>?) {
        AppMethodBeat.i(100639);
        typeList?.let {
            // A null or empty list leaves the previously loaded data in place.
            if (it.isNotEmpty()) {
                adapter?.updateData(it)
            }
        }
        AppMethodBeat.o(100639);
    }

    fun setSelectedTypes(selectedList: List<ExecutorTypeEntity>?, memberGuid: String) {
        AppMethodBeat.i(100638);
        this.memberGuid = memberGuid
        // All entries are unselected first, then each adapter entry whose typeCode matches an item
        // in selectedList is selected. Flags are not touched. If setData has not been called,
        // there is nothing to mark.
        adapter?.dataSource?.forEach { it.selected = false }
        selectedList?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    adapter?.dataSource?.forEach { it2 ->
                        if (it2.typeCode == it.typeCode) {
                            it2.selected = true
                        }
                    }
                }
            }
        }
        adapter?.notifyDataSetChanged()
        AppMethodBeat.o(100638);
    }

    /**
     * Receives the guid given to setSelectedTypes and the entries that were checked when confirm
     * was pressed.
     */
    interface SelectListener {
        fun onSelected(memberGuid: String, types: List<ExecutorTypeEntity>?)
    }
}

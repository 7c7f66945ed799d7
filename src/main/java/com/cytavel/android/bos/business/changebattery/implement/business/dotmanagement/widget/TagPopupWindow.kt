/*
 * Shows a list of TagItem rows in a full-width, modal ListPopupWindow and keeps track of the
 * selected row. The constructor copies the list, marks its first item selected and builds the
 * adapter. Tapping a row moves the selection flag, redraws the rows, passes the item to the
 * SelectListener and closes the popup. The selection is stored on the items' own isSelected flags,
 * so the caller's objects are changed. Each method body is wrapped in an AppMethodBeat.i/o pair
 * with the same id.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget

import android.content.Context
import android.support.v7.widget.ListPopupWindow
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.tencent.matrix.trace.core.AppMethodBeat

class TagPopupWindow<T : TagPopupWindow.TagItem> constructor(context: Context, list: List<T>) :
    ListPopupWindow(context) {
    /**
     * Assigned in setupAdapter, which init calls; the click handler uses it to redraw the rows.
     */
    private lateinit var adapter: BaseListAdapter<T>
    /**
     * The adapter passes row positions that are used as indexes into this list, so it must stay in
     * the same order as the adapter's source.
     */
    private val beanList: ArrayList<T>
    private var listener: SelectListener<T>? = null
    /**
     * Read in convert each time a row is bound, so set it before the popup is shown; true puts the
     * label in tv_left_name, false in tv_middle_name.
     */
    var isLeftAligned: Boolean = false
    /**
     * Initialized only when the constructor list is non-empty.
     */
    private lateinit var selectedBean: T

    init {
        AppMethodBeat.i(116288)
        beanList = ArrayList()
        beanList.clear()
        // Only a non-empty list sets a selection; nothing here clears items that already have
        // isSelected = true.
        if (!CollectionUtils.isEmpty(list)) {
            beanList.addAll(list)
            selectedBean = beanList[0]
            selectedBean!!.isSelected = true
        }
        setupAdapter(context)
        AppMethodBeat.o(116288)
    }

    fun setListener(listener: SelectListener<T>) {
        AppMethodBeat.i(116286)
        this.listener = listener
        AppMethodBeat.o(116286)
    }

    private fun setupAdapter(context: Context) {
        AppMethodBeat.i(116287)
        adapter = object: BaseListAdapter<T>(context, R.layout.business_changebattery_base_item_choose) {
            // Example: rows A, B, C with A selected and a tap on index 2 clears A, marks C,
            // refreshes the rows, passes C to the listener and dismisses; with no listener set,
            // the popup still dismisses.
            override fun onItemClick(bean: T, i: Int) {
                AppMethodBeat.i(116282)
                selectedBean!!.isSelected = false
                val selected = beanList[i]
                selected.isSelected = true
                selectedBean = selected
                adapter.notifyDataSetChanged()
                listener?.selectedItem(selected)
                this@TagPopupWindow.dismiss()
                AppMethodBeat.o(116282)
            }

            // Tags the row container with its position and item, then shows the check icon and
            // sets the container's selected state from isSelected.
            override fun convert(commonViewHolder: ViewHolder, bean: T, i: Int) {
                AppMethodBeat.i(116284)
                val menuView = commonViewHolder.findView(com.cytavel.android.bos.business.changebattery.implement.R.id.constrain_menu)
                menuView.setTag(com.cytavel.android.bos.business.changebattery.implement.R.id.extra_item_position, Integer.valueOf(i))
                menuView.setTag(com.cytavel.android.bos.business.changebattery.implement.R.id.extra_adapter_item_data, bean)
                val nameTextId: Int
                if (isLeftAligned) {
                    nameTextId = com.cytavel.android.bos.business.changebattery.implement.R.id.tv_left_name
                } else {
                    nameTextId = com.cytavel.android.bos.business.changebattery.implement.R.id.tv_middle_name
                }
                commonViewHolder.setText(nameTextId, bean!!.text)
                if (bean!!.isSelected) {
                    commonViewHolder.findView(com.cytavel.android.bos.business.changebattery.implement.R.id.iv_tag).setVisibility(View.VISIBLE)
                } else {
                    commonViewHolder.findView(com.cytavel.android.bos.business.changebattery.implement.R.id.iv_tag).setVisibility(View.GONE)
                }
                commonViewHolder.findView(com.cytavel.android.bos.business.changebattery.implement.R.id.constrain_menu).setSelected(bean!!.isSelected)
                AppMethodBeat.o(116284)
            }
        }
        adapter.addSource(beanList)
        setAdapter(adapter as ListAdapter)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // While shown, a modal popup receives all touch and key input; with no background
        // drawable, the item layout supplies the whole look.
        isModal = true
        setBackgroundDrawable(null)
        AppMethodBeat.o(116287)
    }

    /**
     * isSelected is managed by the popup. text gives the row label.
     */
    abstract class TagItem {
        /**
         * Set to true on the first item at construction and moved to the tapped item on each row
         * click.
         */
        var isSelected: Boolean = false

        abstract val text: String
    }

    /**
     * Called once per row click, after the selection flags are updated and before the popup is
     * dismissed.
     */
    interface SelectListener<T> {
        fun selectedItem(bean: T)
    }
}

/*
 * Shows a multi-select list in which each row has a title and a tag icon that marks selection.
 * onBind draws the icon from the bean's select flag. onItemClick flips both the icon and the flag
 * and records the title in an ordered list, and joinSelectedTitles turns that list into one
 * string. The list is filled only by clicks, so it holds the titles toggled on by taps, in tap
 * order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.adapter

import android.content.Context
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.SelectMoreBean
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat

class SelectMoreAdapter(context: Context?, layoutID: Int) :
    SingleTypeRecycleAdapter<SelectMoreBean>(context, layoutID) {

    private var selectedTitles: ArrayList<String>
    private val separator: String

    init {
        AppMethodBeat.i(115734)
        selectedTitles = ArrayList()
        // Selecting A and then B makes joinSelectedTitles return A/B/, with a trailing slash.
        separator = "/"
        AppMethodBeat.o(115734)
    }

    /** Joins the selected titles, each one followed by the separator. */
    fun joinSelectedTitles(): String {
        AppMethodBeat.i(115733)
        val stringBuild = StringBuilder()
        val size = selectedTitles.size
        for (i in 0 until size) {
            stringBuild.append(selectedTitles[i])
            stringBuild.append(separator)
        }
        val joined = stringBuild.toString()
        AppMethodBeat.o(115733)
        return joined
    }

    public override fun onBind(viewholder: CommonViewHolder, selectMoreBean: SelectMoreBean, position: Int) {
        AppMethodBeat.i(115731)
        viewholder.setText(R.id.tv_middle_name, selectMoreBean.title)
        viewholder.itemView.findViewById<View>(R.id.iv_tag).visibility =
            if (selectMoreBean.select == true) View.VISIBLE else View.GONE
        AppMethodBeat.o(115731)
    }

    public override fun onItemClick(view: View, selectMoreBean: SelectMoreBean, position: Int): Boolean {
        AppMethodBeat.i(115729)
        // Toggles the selection mark and keeps the list of selected titles in step
        if (view.findViewById<View>(R.id.iv_tag).visibility == View.GONE) {
            view.findViewById<View>(R.id.iv_tag).visibility = View.VISIBLE
            selectMoreBean.select = true
            selectedTitles.add(selectMoreBean.title)
        } else {
            view.findViewById<View>(R.id.iv_tag).visibility = View.GONE
            selectMoreBean.select = false
            // remove drops only the first matching title, so duplicate titles leave the list one
            // at a time.
            selectedTitles.remove(selectMoreBean.title)
        }
        AppMethodBeat.o(115729)
        return false
    }
}

/*
 * Shows a vertical panel that lists site tags, each row with a delete button, above a count label
 * that opens a tag search when tapped. The view owns a SiteTagAdapter that keeps its own copy of
 * the tags. setDataSource and deleteTag change that copy and then rewrite the count text from
 * adapter.itemCount. A delete tap only reports the tag through onDeleteTagClickListener, so the
 * host must call deleteTag for the row to disappear.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.site

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteTag
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlinx.android.synthetic.main.business_bicycle_foot_view_site_tag.view.*

import kotlin.jvm.JvmOverloads

class SiteTagView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
        LinearLayout(context, attrs, defStyleAttr) {

    //region 事件监听

    var onDeleteTagClickListener: (tag: SiteTag) -> Unit = { _ -> }

    /**
     * Called when the count label is tapped. By default it does nothing.
     */
    var jumpSearchSiteTagClickListener: () -> Unit = {
        AppMethodBeat.i(100846)
        AppMethodBeat.o(100846)
    }

    //endregion

    //region 内部变量

    private val adapter = SiteTagAdapter()
    //endregion

    init {
        AppMethodBeat.i(100855)
        orientation = VERTICAL

        // Converts 15dp to pixels for the current screen density and applies it to all four sides.
        val padding = ScreenUtils.dpToPx(context, 15f)
        setPadding(padding, padding, padding, padding)
        // Passing this as the root attaches the layout's children to this LinearLayout, which
        // makes tvTagCount and recyclerView reachable in the steps below.
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_foot_view_site_tag, this)

        // The click lambda reads the listener property when tapped, not when registered, so
        // reassigning the listener later works.
        findViewById<TextView>(R.id.tvTagCount).setOnClickListener {
            jumpSearchSiteTagClickListener.invoke()
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
                DividerDecoration(
                        1,
                        ColorDrawable(ResourceUtils.getColor4(R.color.color_split)),
                        1
                )
        )

        // Starts with an empty list so the count label shows zero instead of the layout's own
        // text.
        setDataSource(null)
        AppMethodBeat.o(100855)
    }

    fun deleteTag(tag: SiteTag) {
        AppMethodBeat.i(100853)
        adapter.deleteItem(tag)
        // The count is read after removal, so removing one of three tags formats the string with
        // 2.
        tvTagCount.text = context.getString(R.string.site_tag_select_format, adapter.itemCount)
        AppMethodBeat.o(100853)
    }

    /**
     * A null list clears everything and the count becomes zero.
     */
    fun setDataSource(tagList: List<SiteTag>?) {
        AppMethodBeat.i(100854)
        adapter.replaceData(tagList)
        tvTagCount.text = context.getString(R.string.site_tag_select_format, adapter.itemCount)
        AppMethodBeat.o(100854)
    }

    //region 内部方法

    //region Adapter

    inner class SiteTagAdapter : RecyclerView.Adapter<SiteTagAdapter.ViewHolder>() {

        private val dataList: ArrayList<SiteTag>

        init {
            AppMethodBeat.i(100845)
            dataList = ArrayList()
            AppMethodBeat.o(100845)
        }

        fun deleteItem(siteTag: SiteTag) {
            AppMethodBeat.i(100843)
            // Matches by equals and removes only the first equal tag, so a duplicate stays listed.
            // The list is redrawn only when something was removed.
            if (dataList.remove(siteTag)) {
                notifyDataSetChanged()
            }
            AppMethodBeat.o(100843)
        }

        //region Override 方法

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteTagAdapter.ViewHolder {
            AppMethodBeat.i(100841)
            val viewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.business_bicycle_item_site_tag, parent, false))
            AppMethodBeat.o(100841)
            return viewHolder
        }

        override fun onBindViewHolder(viewHolder: SiteTagAdapter.ViewHolder, position: Int) {
            AppMethodBeat.i(100839)
            viewHolder.itemView.findViewById<TextView>(R.id.tvSiteTagName).text = dataList[position].labelName
            viewHolder.itemView.findViewById<TextView>(R.id.tvDelete).setOnClickListener {
                // The tag is looked up by the bound position at tap time. Every change to the list
                // calls notifyDataSetChanged, so rows are rebound with current positions.
                onDeleteTagClickListener.invoke(dataList[position])
            }
            AppMethodBeat.o(100839)
        }

        override fun getItemCount(): Int {
            AppMethodBeat.i(100838)
            val size = dataList.size
            AppMethodBeat.o(100838)
            return size
        }
        //endregion

        fun replaceData(tagList: List<SiteTag>?) {
            AppMethodBeat.i(100844)
            dataList.clear()
            if (tagList != null) {
                // Copies the elements, so later changes to the caller's list do not reach the
                // adapter.
                dataList.addAll(tagList)
            }
            notifyDataSetChanged()
            AppMethodBeat.o(100844)
        }

        /**
         * Holds no view references, so each bind looks up its TextViews again.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
    //endregion

    //endregion
}

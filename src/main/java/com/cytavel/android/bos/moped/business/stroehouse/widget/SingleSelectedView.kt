/*
 * Shows a hideable single-choice list in which exactly one SingleTagBean is marked selected, drawn
 * with a tag icon and blue text. setFilterData must run before any row is clicked, because it sets
 * tagBean by selecting the first item. Clicking a row moves the selection, refreshes the list,
 * reports the bean to onTypeSelectedClick and hides the view. setViewStatus is the single place
 * that changes visibility: 10 hides the view, 11 shows it, and every status is passed to
 * onShowChangeClick.
 */
package com.cytavel.android.bos.moped.business.stroehouse.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.SingleTagBean
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_view_single_select.view.*

class SingleSelectedView : FrameLayout {

    // Created in initView, which both constructors call before anything else can use it.
    private lateinit var mAdapter: SingleTypeRecycleAdapter<SingleTagBean>

    // Becomes true only when the user taps a row. The default first-item selection does not set
    // it, and setFilterData never resets it.
    var hasSelected: Boolean = false

    // The currently selected bean, whose flag is cleared when another row is picked. It is unset
    // until setFilterData runs.
    private lateinit var tagBean: SingleTagBean

    //10关闭(选择结束);11展开选择
    var typeStatus: Int = 10

    // Called with the tapped bean after the selection has already moved to it.
    var onTypeSelectedClick: ((SingleTagBean) -> Unit)? = null

    // Receives every status given to setViewStatus, including the 10 sent after background taps
    // and row clicks.
    var onShowChangeClick: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        AppMethodBeat.i(56535)
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_single_select, this)
        // A tap on the root layout outside the rows hides the list.
        this.selfLayout.setOnClickListener {
            ClickTracker.trackClick(it)
            setViewStatus(10)
        }
        mAdapter = object : SingleTypeRecycleAdapter<SingleTagBean>(context, R.layout.business_moped_item_text_choose) {

            override fun onBind(holder: CommonViewHolder, bean: SingleTagBean, position: Int) {
                AppMethodBeat.i(56531)
                val tv_status = holder.getView(R.id.tv_status) as TextView
                tv_status.text = bean.title
                val iv_tag = holder.getView(R.id.iv_tag) as ImageView
                // The selected row shows the tag icon in blue, and every other row hides the icon
                // and uses gray.
                if (bean.selected) {
                    iv_tag.visibility = View.VISIBLE
                    tv_status.setTextColor(ResourceUtils.getColor4(R.color.color_0084FF))
                } else {
                    iv_tag.visibility = View.GONE
                    tv_status.setTextColor(ResourceUtils.getColor4(R.color.color_333333))
                }
                AppMethodBeat.o(56531)

            }

            override fun onItemClick(view: View, data: SingleTagBean, index: Int): Boolean {
                AppMethodBeat.i(56533)
                hasSelected = true
                // Clears the old row before marking the new one. Tapping the already selected row
                // clears it and sets it again, so it stays selected.
                tagBean.selected = false
                tagBean = data.apply { selected = true }
                // A full refresh redraws both the previously selected row and the newly selected
                // one.
                notifyDataSetChanged()
                onTypeSelectedClick?.invoke(data)
                setViewStatus(10)
                AppMethodBeat.o(56533)
                return false
            }
        }
        singleRecycler.layoutManager = LinearLayoutManager(context)
        singleRecycler.adapter = mAdapter
        AppMethodBeat.o(56535)
    }

    fun setFilterData(tagList: List<SingleTagBean>) {
        AppMethodBeat.i(56536)
        // Marks the first item selected and leaves the other items' flags as passed in. An empty
        // list throws here.
        tagBean = tagList[0].apply {
            selected = true
        }
        mAdapter.updateData(tagList)
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(56536)
    }

    // Any status other than 10 or 11 leaves visibility unchanged, but is still stored and
    // reported.
    fun setViewStatus(status: Int) {
        AppMethodBeat.i(56537)
        when (status) {
            10 -> visibility = View.GONE
            11 -> visibility = View.VISIBLE
        }
        typeStatus = status
        onShowChangeClick?.invoke(status)
        AppMethodBeat.o(56537)
    }

    companion object
}

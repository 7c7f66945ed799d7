/*
 * Shows a checkable list of AreaChooseBean rows taken from arguments, where a checked row reveals
 * its sub-items as selectable labels. setupRecycler builds one adapter whose bindItem draws each
 * row and wires its clicks, and the row objects themselves hold all selection state. When pageType
 * is 3 the adapter is wrapped in a HeaderFooterAdapter with a search header that starts
 * SearchAreaTagActivity, and TagSelectEvent posts received over EventBus re-mark rows. EventBus
 * registration happens in onCreate and removal in onDestroy; setupRecycler must run before
 * updateList, since mAdapter is lateinit.
 */
package com.cytavel.bos.joint.business.zonecreate.fragment

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointFragmentBase
import com.cytavel.bos.joint.business.zonecreate.activity.SearchAreaTagActivity
import com.cytavel.bos.joint.business.zonecreate.config.TagSelectEvent
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaChooseBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaChooseSubBean
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.cytavel.bos.joint.widget.LabelsView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @Description: 区域选择（多选）
 */
class AreaMultiChooseFragment : JointFragmentBase() {

    /**
     * Backing rows for the adapter, refilled from arguments in onViewCreated and from updateList.
     */
    private val chooseItems = ArrayList<AreaChooseBean>()

    /**
     * Read from arguments in onViewCreated; 3 turns on the search header and wrapper-based
     * refreshes.
     */
    private var pageType: Int = 1

    private var businessType: Int = 2

    private lateinit var mAdapter: SingleTypeRecycleAdapter<AreaChooseBean>

    /**
     * Initialized only when pageType is 3, and every use below sits behind that same check.
     */
    private lateinit var mHeaderAndFooterWrapper: HeaderFooterAdapter

    companion object {
        /**
         * Packs the rows and both type codes under the keys onViewCreated reads back.
         */
        fun newInstance(
            tabList: ArrayList<AreaChooseBean>,
            pageType: Int,
            businessType: Int
        ): AreaMultiChooseFragment {
            val fragment = AreaMultiChooseFragment()
            val arguments = Bundle()
            arguments.putParcelableArrayList("item_list", tabList)
            arguments.putInt("extraPageType", pageType)
            arguments.putInt("extraBusinessType", businessType)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_joint_fragment_multi_choose
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments exist, getInt yields 0 for a missing key, so the defaults 1 and 2 only
        // survive null arguments; a missing item_list throws at the !!.
        arguments?.let {
            chooseItems.clear()
            chooseItems.addAll(it.getParcelableArrayList("item_list")!!)
            pageType = it.getInt("extraPageType")
            businessType = it.getInt("extraBusinessType")
        }
        setupRecycler()
    }

    private fun setupRecycler() {

        mAdapter = object : SingleTypeRecycleAdapter<AreaChooseBean>(
            context,
            R.layout.business_joint_action_sheet_black_item_multi
        ) {
            override fun onBind(holder: CommonViewHolder, data: AreaChooseBean, position: Int) {
                bindItem(holder, data, position)
            }

            override fun onItemClick(view: View, data: AreaChooseBean, position: Int): Boolean {
                return handleItemClick(view, data, position)
            }

            // Always returns false; row toggling is done by the flTitleItem click listener set in
            // bindItem.
            private fun handleItemClick(
                view: View,
                data: AreaChooseBean,
                position: Int
            ): Boolean {
                return false
            }

            private fun bindItem(holder: CommonViewHolder, data: AreaChooseBean, position: Int) {
                holder.setText(R.id.tvName, data.title)
                val ivCheck = holder.getView(R.id.ivCheck) as ImageView
                val group = holder.getView(R.id.flTitleItem)

                val labels = holder.getView(R.id.labels) as LabelsView

                // A null checked value leaves the icon and labels as the reused view had them.
                data.checked?.let {
                    if (it) {
                        if (data.subBean?.isNotEmpty() == true) {
                            labels.visibility = View.VISIBLE
                        }
                        ivCheck.setImageResource(R.drawable.business_joint_icon_checked_bg)
                        data.subBean?.let { subBean ->
                            if (subBean.isNotEmpty()) {
                                // Labels are rebuilt on every bind from the current sub-items,
                                // with titles from SubBeanTitleProvider.
                                labels.setLabels(subBean, SubBeanTitleProvider)
                                labels.setOnLabelSelectChangeListener(object :
                                    LabelsView.SelectChangeListener {
                                    override fun onLabelSelectChange(
                                        label: TextView?,
                                        labelData: Any?,
                                        select: Boolean,
                                        position: Int
                                    ) {
                                        // Stores the label's new state on the sub-item so it
                                        // survives rebinding.
                                        val subBean = labelData as AreaChooseSubBean
                                        subBean.checked = select

                                        // Once no sub-item is left checked, the parent row
                                        // unchecks itself; the refresh goes to whichever adapter
                                        // is attached to the RecyclerView.
                                        if (data.subBean?.none { it.checked == true } == true) {
                                            data.checked = false
                                            if (3 == pageType) {
                                                mHeaderAndFooterWrapper.notifyDataSetChanged()
                                            } else {
                                                notifyDataSetChanged()
                                            }
                                        }
                                    }
                                })
                                labels.refresh()
                            }
                        }
                    } else {
                        // Unchecking a row clears all its sub-items, so re-checking it starts with
                        // no labels selected.
                        labels.visibility = View.GONE
                        ivCheck.setImageResource(R.drawable.business_joint_icon_uncheck_bg)

                        data.subBean?.let { subBean ->
                            if (subBean.isNotEmpty()) {
                                for (bean in subBean) {
                                    bean.checked = false
                                }
                            }
                        }
                    }
                }

                // it is the state before the click; peers are cleared first, then the row toggles.
                group.setOnSafeClickListener {
                    data.checked?.let {
                        for (b in mAdapter.dataSource) {
                            // Rows with a null guid and rows with a guid exclude each other:
                            // checking a null-guid row clears every guid row, and toggling a guid
                            // row either way clears every null-guid row. With A (null), B (x,
                            // checked) and C (y), clicking A unchecks B and checks A; clicking B
                            // then unchecks A and checks B. A row whose checked is null is not
                            // toggled.
                            if ((data.guid == null && b.guid != null && !it) || (data.guid != null && b.guid == null)) {
                                b.checked = false
                            }
                        }
                        data.checked = !it
                    }
                    if (3 == pageType) {
                        mHeaderAndFooterWrapper.notifyDataSetChanged()
                    } else {
                        notifyDataSetChanged()
                    }
                }
            }
        }

        // view is non-null here because setupRecycler is only called from onViewCreated.
        val rvList = view!!.findViewById<RecyclerView>(R.id.rvChoose)
        rvList.layoutManager = LinearLayoutManager(context)
        val color = ResourceUtils.getColor4(R.color.color_split)
        val dividerDecoration = DividerDecoration(1, ColorDrawable(color), 1)
        view!!.findViewById<RecyclerView>(R.id.rvChoose).addItemDecoration(dividerDecoration)

        // 页面类型 3 时列表带标签搜索头部
        if (3 == pageType) {
            val rv = view!!.findViewById<RecyclerView>(R.id.rvChoose)
            mHeaderAndFooterWrapper = HeaderFooterAdapter(mAdapter)
            rv.adapter = mHeaderAndFooterWrapper
            // Inflated against the RecyclerView for layout params but not attached; the wrapper
            // shows it as a header.
            val view = LayoutInflater.from(context)
                .inflate(
                    R.layout.business_joint_item_search_top,
                    this.view!!.findViewById<RecyclerView>(R.id.rvChoose),
                    false
                )

            val layoutTagSearch = view.findViewById<View>(R.id.layoutTagSearch)
            layoutTagSearch.setOnSafeClickListener {
                SearchAreaTagActivity.start(
                    context as Activity,
                    1003,
                    businessType
                )
            }
            mHeaderAndFooterWrapper.addHeader(view)
            mAdapter.updateData(chooseItems)
            mHeaderAndFooterWrapper.notifyDataSetChanged()
        } else {
            val rv = view!!.findViewById<RecyclerView>(R.id.rvChoose)
            rv.adapter = mAdapter
            mAdapter.updateData(chooseItems)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the rows and notifies mAdapter directly, also when pageType is 3; calling it before
     * onViewCreated throws because mAdapter is uninitialized.
     */
    fun updateList(beanList: List<AreaChooseBean>) {
        chooseItems.clear()
        chooseItems.addAll(beanList)
        mAdapter.updateData(chooseItems)
        mAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onBackTagList(eventTag: TagSelectEvent) {
        if (3 == pageType) {
            for (item in mAdapter.dataSource) {
                if (eventTag.tags.isNotEmpty()) {
                    if (item.guid == null) {
                        item.checked = false
                    }
                    for (bean in eventTag.tags) {
                        if (item.guid == bean.guid) {
                            item.checked = true
                        }
                    }
                }
                // The wrapper is notified once per row, inside the loop, even when tags is empty.
                mHeaderAndFooterWrapper.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check avoids the exception EventBus throws when one subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

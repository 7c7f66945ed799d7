/*
 * Shows large areas as expandable groups and their small areas as child rows, each child holding a
 * two-column grid of job titles with counts. setLargeAreaList fills largeAreaList, which every
 * getter and view builder reads by position; it does not call notifyDataSetChanged itself.
 * Positions, beans and guids are stored as view tags when rows are bound, and the two click
 * handlers read them back. A row click reaches ChildClickListener only when its small area has job
 * totals. A manager-button click flips the bean's isCollected, reports the change to
 * ControlListener and rebinds the list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.adapter

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.ArrangeSmallAreaListBean
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.ArrangeTotalListBean
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.LargeAreaSMSBean
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import java.util.WeakHashMap

class WorkManageExListAdapter(context: Context) : BaseExpandableListAdapter(), View.OnClickListener {
    private val context: Context
    private val largeAreaList: MutableList<LargeAreaSMSBean> = ArrayList()
    /**
     * Keyed by each child row's job-title RecyclerView, so a recycled row reuses its inner adapter
     * instead of building a new one; WeakHashMap lets an entry go once its RecyclerView is no
     * longer strongly reachable.
     */
    private val jobTitleAdapters: MutableMap<RecyclerView, JobTitleAdapter> = WeakHashMap()
    private var controlListener: WorkManageExListAdapter.ControlListener? = null

    interface ControlListener {
        fun onChangeControl(control: Boolean, largerAreaGuid: String, smallAreaGuid: String)
    }

    fun getSmallAreaBean(groupPosition: Int, childPosition: Int): ArrangeSmallAreaListBean {
       // A null arrangeSmallAreaList makes the cast throw, so callers should pass only positions
       // within getChildrenCount.
       return  largeAreaList[groupPosition].arrangeSmallAreaList?.get(childPosition) as ArrangeSmallAreaListBean
    }

    fun getLargeAreaBean(groupPosition: Int): LargeAreaSMSBean? {
        // Positions at or past the end give null; a negative position still throws.
        return if (groupPosition < largeAreaList.size) largeAreaList[groupPosition] else null
    }

    fun getLargeAreaList(): List<LargeAreaSMSBean> {
        return largeAreaList
    }

    // The clicked row carries [groupPosition, childPosition] in its R.id.iv_tag tag
    private val itemClickListener = View.OnClickListener { v ->
        val data = v.getTag(R.id.iv_tag) as IntArray
        // The tag [1, 3], for example, selects the fourth small area of the second large area.
        val model: ArrangeSmallAreaListBean = getLargeAreaList()[data[0]]
            .arrangeSmallAreaList[data[1]] as ArrangeSmallAreaListBean
        // Small areas whose arrangeTotalList is null or empty swallow the click, so
        // ChildClickListener never fires for them.
        if (CollectionUtils.isEmpty(model.arrangeTotalList)) return@OnClickListener
        if (childListener != null) {
            childListener!!.onChildClick(v, data[0], data[1])
        }
    }

    fun setControlListener(controlListener: WorkManageExListAdapter.ControlListener) {
        this.controlListener = controlListener
    }

    private var childListener: WorkManageExListAdapter.ChildClickListener? = null

    interface ChildClickListener {
        fun onChildClick(view: View, groupPosition: Int, childPosition: Int): Boolean
    }

    fun setChildClickListener(listener: WorkManageExListAdapter.ChildClickListener) {
        this.childListener = listener
    }

    /***
     * 外部赋值集合适配器
     */
    fun setLargeAreaList(dataSource: List<LargeAreaSMSBean>) {
        // Clearing first means a null or empty source leaves the adapter with no groups. addAll
        // copies the element references, so later changes to the caller's list don't reach
        // largeAreaList.
        largeAreaList.clear()
        if (!CollectionUtils.isEmpty(dataSource)) {
            largeAreaList.addAll(dataSource)
        }
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return getSmallAreaBean(groupPosition, childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are plain positions, which is consistent with hasStableIds returning false.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var convertView = convertView
        var holder: WorkManageExListAdapter.ChildViewHolder
        // Captured here so the manager button can report which large area its small area belongs
        // to.
        val largeAreaGuid: String? = getLargeAreaBean(groupPosition)?.guid
        var model = getSmallAreaBean(groupPosition, childPosition)
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.business_changebattery_item_child_work_arrange, parent, false)
            holder = WorkManageExListAdapter.ChildViewHolder(convertView)
            // The holder is keyed by a layout id, so it doesn't clash with the position array
            // stored under R.id.iv_tag on the same view.
            convertView.setTag(R.layout.business_changebattery_item_repair_tag, holder)
        } else {
            holder = convertView.getTag(R.layout.business_changebattery_item_repair_tag) as WorkManageExListAdapter.ChildViewHolder
        }
        // Rewritten on every bind because a recycled view may now stand for a different child.
        convertView!!.setTag(R.id.iv_tag, intArrayOf(groupPosition, childPosition))
        convertView.setOnClickListener(itemClickListener)
        /**item单独设置job列表  */
        if (jobTitleAdapters[holder.jobTitleList] == null) {
            val jobTitleAdapter = JobTitleAdapter(context, R.layout.business_changebattery_item_arrange_job_title)
            jobTitleAdapter.updateData(model.arrangeTotalList as List<Any>)
            val gridLayoutManager = GridLayoutManager(context, 2)
            holder.jobTitleList.setLayoutManager(gridLayoutManager)
            holder.jobTitleList.setAdapter(jobTitleAdapter)
            jobTitleAdapters[holder.jobTitleList] = jobTitleAdapter
        } else {
            val jobTitleAdapter = jobTitleAdapters[holder.jobTitleList]
            if (jobTitleAdapter != null) {
                jobTitleAdapter.updateData(model.arrangeTotalList as List<Any>)
            }
            if (jobTitleAdapter != null) {
                jobTitleAdapter.notifyDataSetChanged()
            }
        }
        // The button is styled and made visible only for maintenance-role users. For others it
        // keeps the visibility it was inflated with.
        if (isMaintUser) {
            updateControlButton(holder.managerView, model.isCollected)
        }
        holder.nameView.setText(model.areaName)
        // The outer adapter handles the button click, and the two tags hand onClick the large-area
        // guid and the bean to toggle.
        holder.managerView.setOnClickListener(this) //设置点击监听
        holder.managerView.setTag(R.id.moped_tag_larger_area_id, largeAreaGuid)
        holder.managerView.setTag(R.id.moped_tag_bean_item, model)
        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val bean = getLargeAreaBean(groupPosition)
        return if (bean != null && !CollectionUtils.isEmpty(bean.arrangeSmallAreaList)) {
            // Groups with a null or empty small-area list report 0 children.
            bean.arrangeSmallAreaList!!.size
        } else 0
    }

    override fun getGroup(groupPosition: Int): Any? {
        return getLargeAreaBean(groupPosition)
    }

    override fun getGroupCount(): Int {
        return largeAreaList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var convertView = convertView
        var holder: WorkManageExListAdapter.GroupViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.business_changebattery_item_group_work_arrange, parent, false)
            holder = WorkManageExListAdapter.GroupViewHolder(convertView)
            // Group rows keep their holder in the plain tag, unlike child rows.
            convertView.setTag(holder)
        } else {
            holder = convertView.getTag() as WorkManageExListAdapter.GroupViewHolder
        }
        val model: LargeAreaSMSBean? = getLargeAreaBean(groupPosition)
        holder.titleView.text = model?.areaName
        // Image level 1 marks an expanded group and level 0 a collapsed one, so the drawable's
        // levels choose the arrow state.
        if (isExpanded) {
            holder.arrowView.setImageLevel(1)
        } else {
            holder.arrowView.setImageLevel(0)
        }
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * true gives the blue background, white text and "in control" label; false gives the gray
     * background, gray text and "to control" label.
     */
    private fun updateControlButton(view: TextView, isControl: Boolean) {
        view.visibility = View.VISIBLE
        if (isControl) {
            view.setBackgroundResource(R.drawable.business_changebattery_bg_blue_with_radius15)
            view.setTextColor(ResourceUtils.getColor(R.color.color_white_bg))
            view.setText(ResourceUtils.getString(R.string.change_battery_arrange_in_control))
        } else {
            view.setBackgroundResource(R.drawable.business_changebattery_bg_gray_with_radius15)
            view.setTextColor(ResourceUtils.getColor(R.color.color_666666))
            view.setText(ResourceUtils.getString(R.string.change_battery_arrange_to_control))
        }
    }

    override fun onClick(v: View) {
        val model = v.getTag(R.id.moped_tag_bean_item) as ArrangeSmallAreaListBean
        // Toggling the bean itself keeps the new state in largeAreaList, so the next getChildView
        // draws the button from it. The listener then receives the new state, the large-area guid
        // and the small-area guid.
        model.isCollected = !model.isCollected
        if (controlListener != null) {
            controlListener!!.onChangeControl(
                model.isCollected,
                v.getTag(R.id.moped_tag_larger_area_id) as String,
                model.guid
            )
        }
        // Rebinding all rows redraws the toggled button.
        notifyDataSetChanged()
    }

    /**
     * Binds each ArrangeTotalListBean as "name(amount)"; for example, a name of Fitter with an
     * amount of 3 shows "Fitter(3)".
     */
    inner class JobTitleAdapter : SingleTypeRecycleAdapter<Any> {
        constructor(context: Context, layoutID: Int) : super(context, layoutID)

        fun bindJobTitle(
            viewHolder: CommonViewHolder,
            arrangeTotalListBean: ArrangeTotalListBean,
            position: Int
        ) {
            // StringBuilder.append writes a null name or amount as the text "null".
            viewHolder.setText(R.id.tv_job_title, StringBuilder().append(arrangeTotalListBean.name).append("(").append(arrangeTotalListBean.amount).append(")").toString())
        }

        fun onJobTitleClick(
            view: View,
            arrangeTotalListBean: ArrangeTotalListBean,
            position: Int
        ): Boolean {
            // Always reports the click as not handled.
            return false
        }

        public override fun onBind(
            viewHolder: CommonViewHolder?,
            model: Any?,
            position: Int
        ) {
            // Every item is cast to ArrangeTotalListBean, so the list given to updateData must
            // hold only that type.
            bindJobTitle(viewHolder!!, model as ArrangeTotalListBean, position)
        }

        override fun onItemClick(view: View?, data: Any?, position: Int): Boolean {
            return onJobTitleClick(view!!, data as ArrangeTotalListBean, position)
        }
    }

    /**
     * Caches the area name, the job-title grid and the manager button of one child row.
     */
    internal class ChildViewHolder(view: View) {
        val nameView: TextView
        val jobTitleList: RecyclerView
        val managerView: TextView

        init {
            nameView = view.findViewById(R.id.tv_area_name)
            jobTitleList = view.findViewById(R.id.rv_job_title)
            managerView = view.findViewById(R.id.tv_manager)
        }
    }

    internal class GroupViewHolder(view: View) {
        val titleView: TextView
        val arrowView: ImageView

        init {
            titleView = view.findViewById(R.id.title)
            arrowView = view.findViewById(R.id.right_arrow)
        }
    }

    /**
     * Read on every child bind: it fetches the current user from the session store and compares
     * their job property with the common maintenance-role code.
     */
    private val isMaintUser: Boolean
        private get() {
            val userAccessor: DbUserSessionStore = DbUserSessionStore.getInstance()
            val userInfo: UserInfo = userAccessor.getUserInfo()
            return userInfo.getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code
        }

    companion object {}

    init {
        this.context = context
    }
}

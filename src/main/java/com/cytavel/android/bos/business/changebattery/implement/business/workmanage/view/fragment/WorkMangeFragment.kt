/*
 * Shows the staff of one area as a list where the operator can switch each person's arrangement on
 * or off and pick an hour range, and keeps every edited row in changeListBeans. newInstance stores
 * the area ids and arrange type in the arguments. onViewCreated reads them, together with the last
 * city kept in preferences, and asks the presenter to load the list. The presenter answers through
 * updateList, showContent and showEmpty. The adapter is only built in firstVisiableToUser, so that
 * call must come before updateList, or the lateinit mAdapter throws.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.view.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.ArrangeUserListBean
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.contract.WorkManageFragmentContract
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.impl.WorkManageFragmentPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.widget.BottomHourSelectDialog
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.InsetDividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.util.ScreenUtils
import kotlinx.android.synthetic.main.business_changebattery_fragment_work_manage.*
import kotlin.jvm.JvmStatic

class WorkMangeFragment : ChangeBatteryBindLifeBaseFragment(), WorkManageFragmentContract.View {


    private lateinit var mPresenter: WorkManageFragmentContract.Presenter
    private lateinit var mAdapter: SingleTypeRecycleAdapter<ArrangeUserListBean>
    /**
     * Holds at most one entry per arrangedUserGuid, and the latest edit replaces an earlier one.
     * Each entry is the same object that sits in the adapter's data source.
     */
    val changeListBeans = arrayListOf<ArrangeUserListBean>()
    private var recyclerView: RecyclerView? = null
    private var largeGuid = ""
    private var largeName = ""
    private var smallGuid = ""
    private var smallName = ""
    private var cityName = ""
    private var cityId: String = ""
    private var arrangeType = 0

    /**
     * One listener serves both clickable views of every row. The view's tag carries the adapter
     * position that onBind set, which is how a click finds its bean.
     */
    private val clickListener = View.OnClickListener {
        val position = it.tag as Int
        if (it.id == R.id.tv_hour) {
            timeSelectDialog(position)
        } else if (it.id == R.id.tb_work) {
            val bean = mAdapter.dataSource[position] as ArrangeUserListBean
            // Flips the flag in place, redraws only that row so the toggle and hour label match,
            // then records the change.
            bean.arrange = !bean.arrange
            mAdapter.dataSource[position] = bean
            mAdapter.notifyItemChanged(position)
            createBeanList(bean)
        }
    }

    /**
     * Stamps the current area, city and arrange type onto the bean, sets operationType to 1 when
     * arranged and 2 otherwise, then swaps out any earlier entry for the same user. For example,
     * switching user A on and then off leaves one A entry with operationType 2.
     */
    private fun createBeanList(bean: ArrangeUserListBean) {
        bean.largeAreaGuid = largeGuid
        bean.largeAreaName = largeName
        bean.smallAreaGuid = smallGuid
        bean.smallAreaName = smallName
        bean.arrangeType = arrangeType
        bean.cityGuid = cityId
        bean.cityName = cityName
        bean.operationType = if (bean.arrange) 1 else 2

        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // from the list during a for-each loop would raise.
        val iterator = changeListBeans.iterator()
        while (iterator.hasNext()) {
            val oldBean = iterator.next()
            if (oldBean.arrangedUserGuid == bean.arrangedUserGuid) {
                iterator.remove()
            }
        }
        changeListBeans.add(bean)
    }

    /**
     * The dialog opens with the bean's current start and end hours. Only its callback writes the
     * new range back, redraws the row and records the change, so dismissing the dialog changes
     * nothing.
     */
    private fun timeSelectDialog(position: Int) {
        val bean = mAdapter.dataSource[position] as ArrangeUserListBean
        val dialog = BottomHourSelectDialog.newInstance(bean.customTimeStart, bean.customTimeEnd)
        dialog.showDialog(childFragmentManager)
        dialog.setListener(object : BottomHourSelectDialog.TimeSelectedListener {
            override fun onTimeSelected(startHour: Int, endHour: Int) {
                bean.customTimeStart = startHour
                bean.customTimeEnd = endHour
                mAdapter.dataSource[position] = bean
                mAdapter.notifyItemChanged(position)
                createBeanList(bean)
            }
        })
    }

    override fun firstVisiableToUser() {
        super.firstVisiableToUser()
        // Each bind fully sets text, checked state, visibility, tags and listeners, because
        // recycled row views would otherwise keep values from another position.
        mAdapter = object : SingleTypeRecycleAdapter<ArrangeUserListBean>(context, R.layout.business_changebattery_item_work_arrange) {
            override fun onBind(viewHolder: CommonViewHolder, arrangeUserListBean: ArrangeUserListBean, position: Int) {
                val tv_Hour = viewHolder.getView(R.id.tv_hour) as TextView
                viewHolder.setText(R.id.tv_name, arrangeUserListBean.arrangedUserName)
                viewHolder.setText(R.id.tv_phone, arrangeUserListBean.arrangedUserPhone)
                tv_Hour.text = ResourceUtils.getFormattedString(R.string.change_battery_arrange_hours, arrangeUserListBean.customTimeStart, arrangeUserListBean.customTimeEnd)
                val tb_Work = viewHolder.getView(R.id.tb_work) as ToggleButton
                val checked = arrangeUserListBean.arrange
                tb_Work.isChecked = checked
                // The hour label is shown only for arranged users, so a time range can be edited
                // only while the toggle is on.
                tv_Hour.visibility = if (checked) View.VISIBLE else View.GONE
                tb_Work.tag = position
                tv_Hour.tag = position
                tv_Hour.setOnClickListener(clickListener)
                tb_Work.setOnClickListener(clickListener)
            }

            override fun onItemClick(view: View, arrangeUserListBean: ArrangeUserListBean, position: Int): Boolean {
                return false
            }
        }
        // The divider insets are 15dp, converted to pixels. context!! throws if the fragment is
        // not attached at this point.
        recyclerView?.addItemDecoration(InsetDividerDecoration(1, ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1, ScreenUtils.dpToPx(context!!, 15f), ScreenUtils.dpToPx(context!!, 15f)))
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = mAdapter
    }

    override fun getContentView() = R.layout.business_changebattery_fragment_work_manage

    override fun init(view: View) {
        super.init(view)
        // The RecyclerView is looked up here, so the safe calls in firstVisiableToUser and
        // moveToTop do nothing while it is still null.
        recyclerView = view.findViewById(R.id.rv_work_manage)
    }

    override fun moveToTop() {
        recyclerView?.scrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            mPresenter = WorkManageFragmentPresenterImpl(it, this, this)
        }
        // A missing stored value, or a null result, falls back to an empty string, so cityId and
        // cityName are never null.
        cityId = PreferencesHelper.getPreferences(context).getString("last_city_guid", "") ?: ""
        cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "") ?: ""

        // Without arguments the area ids stay empty and arrangeType stays 0, but the load below
        // still runs with those values.
        arguments?.let {
            largeGuid = it.getString(LARGE_AREA_GUID, "")
            largeName = it.getString(LARGE_AREA_NAME, "")
            smallGuid = it.getString(SMALL_AREA_GUID, "")
            smallName = it.getString(SMALL_AREA_NAME, "")
            arrangeType = it.getInt(TYPE)
        }
        mPresenter.loadOfficeList(smallGuid, arrangeType, largeGuid, cityId)
    }

    override fun showContent() {
        tv_error.visibility = View.GONE
    }

    override fun showEmpty() {
        tv_error.visibility = View.VISIBLE
    }

    /**
     * Replaces the whole data set and redraws every row. Edits already held in changeListBeans are
     * left as they are.
     */
    override fun updateList(officeList: List<ArrangeUserListBean>?) {
        mAdapter.updateData(officeList)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The same keys are written by newInstance and read back in onViewCreated, so both must use
     * these constants.
     */
    companion object {
        private const val LARGE_AREA_GUID = "large_area_guid"
        private const val LARGE_AREA_NAME = "large_area_name"
        private const val SMALL_AREA_GUID = "small_area_guid"
        private const val SMALL_AREA_NAME = "small_area_name"
        private const val TYPE = "type"

        @JvmStatic
        fun newInstance(largeAreaGuid: String, largeAreaName: String, smallAreaGuid: String, smallAreaName: String, arrangeType: Int): WorkMangeFragment {
            val bundle = Bundle()
            bundle.putString(LARGE_AREA_GUID, largeAreaGuid)
            bundle.putString(LARGE_AREA_NAME, largeAreaName)
            bundle.putString(SMALL_AREA_GUID, smallAreaGuid)
            bundle.putString(SMALL_AREA_NAME, smallAreaName)
            bundle.putInt(TYPE, arrangeType)
            val fragment = WorkMangeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

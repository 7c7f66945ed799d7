/*
 * Shows one day's bike schedule as a list, with two dropdown filters (schedule type and lock
 * state) and a close-lock action. The activity is the view for a presenter. `init` passes the
 * launch intent to the presenter, wires the clicks, builds the list adapter and both popups, and
 * only then calls `load`. The presenter sends results back through `showBikeList`, `onGetDetails`,
 * `onGetDeadline`, `initTodayAndMyselfView`, `showCalender` and `initTitle`. The adapters and
 * popups are `lateinit` and exist only after `init` has run `initPop`.
 */
package com.cytavel.android.bos.bicycle.business.schedule.view.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.cytavel.android.bos.bicycle.business.schedule.adapter.ScheduleDetailAdapter
import com.cytavel.android.bos.bicycle.business.schedule.config.ScheduleLockStateConfig
import com.cytavel.android.bos.bicycle.business.schedule.model.entity.DayBikeScheduleItem
import com.cytavel.android.bos.bicycle.business.schedule.model.entity.ScheduleScreen
import com.cytavel.android.bos.bicycle.business.schedule.presenter.impl.BikeScheduleDetailPresenterImpl
import com.cytavel.android.bos.bicycle.business.schedule.presenter.contract.ScheduleContract
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.bicycle.presentation.ui.view.MyListView
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_activity_schedule_detail.*

class BikeScheduleDetailActivity : BaseBackActivity(), ScheduleContract.ScheduleView {

    // Row adapter for the bike list; it is created in `init` and refilled by `showBikeList`.
    private lateinit var mAdapter: ScheduleDetailAdapter<DayBikeScheduleItem>
    private lateinit var screenTypePop: PopupWindow
    private lateinit var screenLockStatePop: PopupWindow
    private lateinit var typeAdapter: BaseListAdapter<ScheduleScreen>
    private lateinit var lockStateAdapter: BaseListAdapter<ScheduleScreen>
    // Set only by `initTodayAndMyselfView` and read each time a row is bound to decide whether its
    // bell shows. Rows that are already bound keep their bell until they are bound again.
    private var isTodayAndMyself = false

    // Created on first use, which is the `handleIntent` call in `init`; this activity is passed in
    // both constructor arguments.
    private val mPresenter: ScheduleContract by lazy {
        BikeScheduleDetailPresenterImpl(this, this)
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_schedule_detail
    }

    companion object {
        /**
         * The extra keys are the only link to the side that reads this intent, so they must stay
         * in step with it. Passing a null `timeStamp` or `createUserGuid` stores a null extra
         * rather than leaving the key out.
         */
        fun openActivity(context: Context, timeStamp: Long? = null, createUserGuid: String? = null, showCalendar: Boolean = false) {
            val intent = Intent(context, BikeScheduleDetailActivity::class.java)
            intent.putExtra("time_extra", timeStamp)
            intent.putExtra("create_user_guid", createUserGuid)
            intent.putExtra("show_calendar", showCalendar)
            context.startActivity(intent)
        }
    }

    // Order matters here: `handleIntent` runs first so the presenter has the launch arguments, and
    // `load` runs last so the adapter and popups are ready when results arrive.
    override fun init() {
        super.init()
        mPresenter.handleIntent(intent)
        // Both filter labels start grey and turn to `color_B` once the user picks a choice in that
        // filter's popup.
        tv_today_schedule_type.setTextColor(ResourceUtils.getColor(R.color.color_717171))
        tv_today_schedule_lock_state.setTextColor(ResourceUtils.getColor(R.color.color_717171))
        tv_close_lock.setOnClickListener {
            onClick(it)
        }
        tv_today_schedule_type.setOnClickListener {
            onClick(it)
        }
        tv_today_schedule_lock_state.setOnClickListener {
            onClick(it)
        }
        mAdapter = object : ScheduleDetailAdapter<DayBikeScheduleItem>(this) {
            override fun onBind(holder: CommonViewHolder, item: DayBikeScheduleItem, position: Int) {
                holder.setText(R.id.tv_bike_no, item.bikeNo)
                holder.setText(R.id.tv_bike_no_alias, item.aliasNo)
                holder.setText(R.id.tv_bike_title, item.scheduleTypeDesc)
                holder.setText(R.id.tv_time, item.openTimeName)
                holder.setText(R.id.tv_status, item.closeLockStatusName)
                holder.setText(R.id.tv_lock_time,item.closeTimeName)

                // The bell is shown only when the screen is in today-and-myself mode and the row's
                // lock status is `UNLOCK`. `INVISIBLE` keeps the bell's space so the row layout
                // does not shift.
                holder.getView(R.id.iv_bell).visibility = if (isTodayAndMyself && item.closeLockStatus == ScheduleLockStateConfig.UNLOCK.code) View.VISIBLE else View.INVISIBLE

                //设置状态颜色
                val tvStatus = holder.getView(R.id.tv_status) as TextView
                // Status text colour depends on the lock code: `UNLOCK` uses `color_R3`, `LOCKED`
                // uses `color_M`, and `ABNORMAL_REPORT` uses `color_FF7A01`.
                when (item.closeLockStatus) {
                    ScheduleLockStateConfig.UNLOCK.code -> tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_R3))
                    ScheduleLockStateConfig.LOCKED.code -> tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_M))
                    ScheduleLockStateConfig.ABNORMAL_REPORT.code -> tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_FF7A01))
                }
            }

            override fun onBikeNoClick(view: View, data: DayBikeScheduleItem, position: Int) {
                // Requires a non-null `bikeNo`; if it is null, `!!` throws `NullPointerException`
                // before the presenter is called.
                mPresenter.requestDeadline(data.bikeNo!!)
            }

            override fun onItemClick(view: View, data: DayBikeScheduleItem, position: Int) {
                mPresenter.openItem(data)
            }

            override fun onBellClick(view: View, data: DayBikeScheduleItem, position: Int) {
                mPresenter.cancelItem(data)
            }
        }

        recycle_view.layoutManager = LinearLayoutManager(this)
        recycle_view.adapter = mAdapter

        // The popups must be built before `load`, because `onGetDetails` fills their adapters.
        initPop()

        mPresenter.load()

    }

    private fun initPop() {
        initTypePop()
        initLockStatePop()
    }

    // Builds the schedule-type filter popup. It is focusable, and a touch outside dismisses it.
    // The dismiss listener runs both when a choice is made and when the user taps outside, and it
    // hides the backdrop and turns the arrow back down.
    private fun initTypePop() {
        val inflate = LayoutInflater.from(this).inflate(R.layout.business_bicycle_schedule_screen_pop, null)
        screenTypePop = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        screenTypePop.isTouchable = true
        screenTypePop.isOutsideTouchable = true
        screenTypePop.setOnDismissListener {
            v_screen_bg.visibility = View.GONE
            tv_today_schedule_type.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.business_bicycle_arrow_down), null)
        }
        val lv_content = inflate.findViewById<View>(R.id.lv_content) as MyListView

        typeAdapter = object : BaseListAdapter<ScheduleScreen>(this, R.layout.business_bicycle_item_schedule_screen_pop) {
            override fun convert(holder: ViewHolder, item: ScheduleScreen, position: Int) {
                if (item.active) {
                    holder.setTextColor(R.id.title, ResourceUtils.getColor(R.color.color_B))
                    holder.setVisibility(R.id.img, View.VISIBLE)
                } else {
                    holder.setTextColor(R.id.title, ResourceUtils.getColor(R.color.color_2E2E2E))
                    holder.setVisibility(R.id.img, View.GONE)
                }
                holder.setText(R.id.title, item.value)
            }

            // Tapping the entry that is already active returns early, leaving the popup open and
            // the presenter untouched. Otherwise exactly one entry ends up active. For example,
            // with [A active, B], tapping B sets A to false and B to true, closes the popup, turns
            // the label blue and calls `applyScreen(B)`.
            override fun onItemClick(item: ScheduleScreen, position: Int) {
                if (item.active) {
                    return
                }

                //置换选择的图标
                dataSource.forEach {
                    it.active = false
                }
                // `item` was just cleared by the loop above, so flipping it always sets it to
                // true.
                item.active = !item.active

                screenTypePop.dismiss()

                tv_today_schedule_type.setTextColor(ResourceUtils.getColor(R.color.color_B))

                //切换类型
                mPresenter.applyScreen(item)
            }

        }
        lv_content.adapter = typeAdapter
    }

    // Same popup pattern as the type filter, but it drives the lock-state label and reports the
    // choice through `resetScreen`.
    private fun initLockStatePop() {
        val inflate = LayoutInflater.from(this).inflate(R.layout.business_bicycle_schedule_screen_pop, null)
        screenLockStatePop = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        screenLockStatePop.isTouchable = true
        screenLockStatePop.isOutsideTouchable = true
        screenLockStatePop.setOnDismissListener {
            v_screen_bg.visibility = View.GONE
            tv_today_schedule_lock_state.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.business_bicycle_arrow_down), null)
        }
        val lv_content = inflate.findViewById<View>(R.id.lv_content) as MyListView

        lockStateAdapter = object : BaseListAdapter<ScheduleScreen>(this, R.layout.business_bicycle_item_schedule_screen_pop) {
            override fun convert(holder: ViewHolder, item: ScheduleScreen, position: Int) {
                if (item.active) {
                    holder.setTextColor(R.id.title, ResourceUtils.getColor(R.color.color_B))
                    holder.setVisibility(R.id.img, View.VISIBLE)
                } else {
                    holder.setTextColor(R.id.title, ResourceUtils.getColor(R.color.color_2E2E2E))
                    holder.setVisibility(R.id.img, View.GONE)
                }
                holder.setText(R.id.title, item.value)
            }

            override fun onItemClick(item: ScheduleScreen, position: Int) {
                // Choosing the current lock state again does nothing, so the presenter is not
                // asked to refilter with the same value.
                if (item.active) {
                    return
                }

                //置换选择的图标
                dataSource.forEach {
                    it.active = false
                }
                item.active = !item.active

                screenLockStatePop.dismiss()

                tv_today_schedule_lock_state.setTextColor(ResourceUtils.getColor(R.color.color_B))

                //切换锁状态
                mPresenter.resetScreen(item)
            }

        }
        lv_content.adapter = lockStateAdapter
    }


    // Single dispatcher for the three clickable views, keyed by view id. Any other id is ignored.
    private fun onClick(view: View) {
        when (view.id) {
            // The close-lock action only asks the presenter to reload; this screen changes no
            // state itself.
            R.id.tv_close_lock -> {
                //关闭锁
                mPresenter.reload()
            }
            R.id.tv_today_schedule_type -> {
                //类型
                buildScreenTypePop()
            }
            R.id.tv_today_schedule_lock_state -> {
                //锁状态
                buildScreenLockStatePop()
            }
        }
    }

    // Turns the arrow up, drops the popup below the filter bar `ll_screen` and shows the dim
    // backdrop. The popup's dismiss listener undoes the arrow and the backdrop.
    private fun buildScreenTypePop() {
        tv_today_schedule_type.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.business_bicycle_arrow_up), null)
        screenTypePop.showAsDropDown(ll_screen)
        v_screen_bg.visibility = View.VISIBLE
    }

    // Same as the type popup but for lock state; both popups anchor to the same bar.
    private fun buildScreenLockStatePop() {
        tv_today_schedule_lock_state.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.business_bicycle_arrow_up), null)
        screenLockStatePop.showAsDropDown(ll_screen)
        v_screen_bg.visibility = View.VISIBLE
    }

    override fun initTitle(title: String) {
        topBar.setTitle(title)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    // The calendar icon on the right of the top bar hands control to the presenter's `close`.
    override fun onRightImgAction() {
        mPresenter.close()
    }

    override fun showCalender(isShow: Boolean) {
        // When hidden, `-1` is passed in place of a drawable id.
        topBar.setRightImage(if (isShow) R.drawable.business_bicycle_icon_calendar else -1)
    }

    // A null or empty list counts as 0 for the header, so three items show a count of 3. The list
    // itself, even if null, goes to the adapter unchanged, and then the whole list is redrawn.
    override fun showBikeList(infoList: MutableList<DayBikeScheduleItem>?) {
        val size = if (CollectionUtils.isEmpty(infoList)) 0 else infoList!!.size
        tv_bike_count.text = ResourceUtils.getString(R.string.business_bicycle_today_schedule_bike_count, size)
        mAdapter.updateData(infoList)
        mAdapter.notifyDataSetChanged()
    }

    // The deadline string from the presenter is formatted into the tips line, which is visible
    // only in today-and-myself mode.
    override fun onGetDeadline(str: String) {
        tv_tips.text = ResourceUtils.getString(R.string.business_bicycle_schedule_detail_tips, str)
    }

    // Replaces the options in both filter popups. Each entry keeps the `active` flag it arrives
    // with, so the presenter decides which choice starts highlighted.
    override fun onGetDetails(typeList: MutableList<ScheduleScreen>, lockStateList: MutableList<ScheduleScreen>) {
        typeAdapter.updateSource(typeList)
        typeAdapter.notifyDataSetChanged()
        lockStateAdapter.updateSource(lockStateList)
        lockStateAdapter.notifyDataSetChanged()
    }

    // Sets the flag that row binding reads for the bell and shows or hides the close-lock bar and
    // the tips together. It does not rebind the list, so rows drawn earlier change only when the
    // list is refreshed again.
    override fun initTodayAndMyselfView(isShow: Boolean) {
        if (isShow) {
            isTodayAndMyself = true
            ll_close_lock.visibility = View.VISIBLE
            tv_tips.visibility = View.VISIBLE
        } else {
            isTodayAndMyself = false
            ll_close_lock.visibility = View.GONE
            tv_tips.visibility = View.GONE
        }
    }

}
